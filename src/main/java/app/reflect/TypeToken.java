/*
 * Immutable key for a Java type, normalized through Gson's type helpers so that equal types
 * compare equal and hash alike.
 */
package app.reflect;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public class TypeToken {
   private final Type type;
   private final Class rawType;
   private final int hash;

   private TypeToken(Type type) {
      // Canonicalizes first, so the raw class and the cached hash come from the same normalized
      // type; checkNotNull rejects a null type.
      this.type = $Gson$Types.canonicalize((Type)com.google.gson.internal.$Gson$Preconditions.checkNotNull(type));
      this.rawType = $Gson$Types.getRawType(this.type);
      this.hash = this.type.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // Compares canonical types structurally, so two tokens built separately for the same
      // parameterized type are equal.
      return other instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken)other).type);
   }

   public static TypeToken fromClass(Class clazz) {
      return new TypeToken(clazz);
   }

   public static TypeToken fromType(Type type) {
      return new TypeToken(type);
   }

   public final Class getRawClass() {
      return this.rawType;
   }

   public final Type getType() {
      return this.type;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final String toString() {
      return $Gson$Types.typeToString(this.type);
   }
}
