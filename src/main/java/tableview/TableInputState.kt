package tableview

/**
 * Injected into the table fragment (`@Inject`), read by nothing in the first commit (written:
 * no file has it; the injector builds it by its constructor).
 */
class TableInputState
