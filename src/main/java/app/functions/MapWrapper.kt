package app.functions

/** A map handed on as one value (what [ValueConverter]'s kind 0 makes of its argument). */
class MapWrapper(val map: Map<*, *>)
