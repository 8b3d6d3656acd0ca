/*
 * Describes a type through its java.lang.reflect.Type, a d_2 of type arguments and m_2 metadata.
 */
package app.reflect.types;

import Ua.d_2;
import Ua.m_2;

import java.lang.reflect.Type;

public interface TypeDescriptor {
  Type getType();
  
  d_2<?> getTypeArgs();
  
  m_2 getMetadata();
}
