/*
 * Holds three reflected methods in an Entry, keeps a shared EMPTY entry whose three methods are
 * all null, and has a mutable static cache slot that starts as null.
 */
package continuation;

import java.lang.reflect.Method;

public final class ReflectionCache {
   public static final Entry EMPTY = new Entry((Method)null, (Method)null, (Method)null);
   public static Entry cache;

   public static final class Entry {
      public final Method first;
      public final Method second;
      public final Method third;

      public Entry(Method first, Method second, Method third) {
         this.first = first;
         this.second = second;
         this.third = third;
      }
   }
}
