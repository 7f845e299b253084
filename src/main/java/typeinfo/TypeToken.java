package typeinfo;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a generic type {@code T}. Clients create an empty anonymous
 * subclass, e.g. {@code new TypeToken<List<String>>() {}}, so that the type
 * argument can be read back at runtime despite erasure.
 */
@SuppressWarnings("unchecked")
public class TypeToken<T> {
  /**
   * The canonical form of the type argument; equals compares it through $Gson$Types and not
   * through Type.equals.
   */
  public final Type type;
  public final Class<? super T> rawType;
  public final int hash;

  /**
   * Constructs a new type literal. Derives the represented class from the
   * type argument of the anonymous subclass.
   */
  public TypeToken() {
    // Works only for a direct anonymous subclass: the type argument is read from getClass's
    // generic superclass, one level up.
    this.type = getSuperclassTypeParameter();
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    // Cached once, since type is final and never changes after construction.
    this.hash = type.hashCode();
  }

  public static <T> TypeToken<T> fromClass(Class<T> type) {
    return new TypeToken<T>(type);
  }

  public static TypeToken<?> fromType(Type type) {
    return new TypeToken<>(type);
  }

  /**
   * Returns the raw (non-generic) type for this type.
   */
  public final Class<? super T> getRawType() {
    return rawType;
  }

  /**
   * Gets underlying {@code Type} instance.
   */
  public final Type getType() {
    return type;
  }

  /**
   * Reads the type argument of the direct anonymous subclass.
   */
  public final Type getSuperclassTypeParameter() {
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superclass;
      if (parameterized.getRawType() == TypeToken.class) {
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
      }
    }
    else if (superclass == TypeToken.class) {
      throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    }
    // A subclass of a subclass also lands here, because its generic superclass is not TypeToken
    // itself.
    throw new IllegalStateException("Must only create direct subclasses of TypeToken");
  }

  /**
   * Check for equality with another object.
   *
   * @return {@code true} if the given object is also a literal for the same
   *         type.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof TypeToken<?>
        && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
  }

  @Override public final int hashCode() {
    return this.hash;
  }

  @Override public final String toString() {
    return $Gson$Types.typeToString(type);
  }

  public TypeToken(Type type) {
    // Null is rejected up front. Canonicalizing the same way as the no-arg constructor makes
    // equality independent of the constructor used.
    this.type =
      $Gson$Types.canonicalize(Objects.requireNonNull(type));
    this.rawType =
      (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.hash = this.type.hashCode();
  }
}
