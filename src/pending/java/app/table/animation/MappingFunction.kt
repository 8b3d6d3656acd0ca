/*
 * Mode 0 returns the TableState's version; other modes pass field a of a v.m_2 to O0.h.
 */
package app.table.animation

import app.poker.model.TableState

class MappingFunction(private val mode : Int) : (Any) -> Any? {
   override operator fun invoke(p : Any) : Any?{
      return when(mode){
         0 -> (p as TableState).version
         else -> {
            val value = (p as v.m_2).a
            O0.h(value)
         }
      }
   }
}
