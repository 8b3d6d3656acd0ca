/*
 * Abstract base that declares six abstract methods, taking chars, byte ranges, string lists and
 * type names. Every one is left to subclasses, and both constructors do nothing; the int one
 * ignores its argument.
 */
package app.hashing;

import Jb.f_2;

import com.google.common.hash.h;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.D_2;

import u0.j_2;

public abstract class AbstractHasherSink implements h {
  public AbstractHasherSink() {}

  public abstract boolean accepts(u0.c_2 methodName);
  public abstract Object readValue(j_2 params);
  public abstract AbstractHasherSink putChar(char c);
  public abstract D_2 resolveType(f_2 typeName);

  public abstract void putBytes(byte[] bytes, int start, int limit);
  public abstract List putStringList(String variableName, List variableValues);

  public AbstractHasherSink(int i) {}
}
