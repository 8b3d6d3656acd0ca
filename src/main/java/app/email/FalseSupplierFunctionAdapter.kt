package app.email

/** SAM adapter for [FalseSupplier]. */
internal class FalseSupplierFunctionAdapter : () -> Boolean by FalseSupplier
