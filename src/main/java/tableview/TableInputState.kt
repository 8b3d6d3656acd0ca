package tableview

/**
 * Injected into the table fragment (`@Inject`), read by nothing (the injector builds it by its constructor).
 */
class TableInputState
