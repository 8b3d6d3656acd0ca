/*
 * Concrete ClassAdapter that only passes the given config class on to its superclass.
 */
package platform;

public final class ClassHolder extends ClassAdapter {

   public ClassHolder(Class configClass) {
      super(configClass);
   }

}
