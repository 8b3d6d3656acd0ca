/*
 * A ByteBuddy Assigner that decides by the two Z(Void.TYPE) flags before falling back to the
 * wrapped primitive assigner. When both flags hold nothing is emitted; when only the source's
 * holds, a default value of the target type is produced under dynamic typing and the assignment is
 * illegal under static typing; when only the target's holds, the source value is removed from the
 * stack. Equality and hashing depend only on the wrapped assigner.
 */
package bytebuddy.assign;

import kotlinx.coroutines.repackaged.net.bytebuddy.build.HashCodeAndEqualsPlugin$Enhance;
import kotlinx.coroutines.repackaged.net.bytebuddy.description.type.TypeDescription;
import kotlinx.coroutines.repackaged.net.bytebuddy.implementation.bytecode.Removal;
import kotlinx.coroutines.repackaged.net.bytebuddy.implementation.bytecode.StackManipulation;
import kotlinx.coroutines.repackaged.net.bytebuddy.implementation.bytecode.assign.Assigner;
import kotlinx.coroutines.repackaged.net.bytebuddy.implementation.bytecode.constant.DefaultValue;

@HashCodeAndEqualsPlugin$Enhance
public final class VoidAwareAssigner implements Assigner {
   public final kotlinx.coroutines.repackaged.net.bytebuddy.implementation.bytecode.assign.primitive.a_2 primitiveAssigner;

   public VoidAwareAssigner(kotlinx.coroutines.repackaged.net.bytebuddy.implementation.bytecode.assign.primitive.a_2 primitiveAssigner) {
      this.primitiveAssigner = primitiveAssigner;
   }

   @Override
   public final StackManipulation assign(TypeDescription.Generic source, TypeDescription.Generic target, Assigner.Typing typing) {
      boolean sourceIsVoid = source.Z(Void.TYPE);
      boolean targetIsVoid = target.Z(Void.TYPE);
      StackManipulation result;
      if (sourceIsVoid && targetIsVoid) {
         result = StackManipulation.Trivial.INSTANCE;
      } else if (sourceIsVoid) {
         if (typing.isDynamic()) {
            result = DefaultValue.of(target);
         } else {
            result = StackManipulation.Illegal.INSTANCE;
         }
      } else if (targetIsVoid) {
         result = Removal.of(source);
      } else {
         // Reached only when neither flag is set.
         result = this.primitiveAssigner.assign(source, target, typing);
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other == null) {
         result = false;
      } else {
         Class otherClass = other.getClass();
         // Exact class comparison, so only another VoidAwareAssigner can be equal; two are equal
         // when their wrapped assigners are.
         if (VoidAwareAssigner.class != otherClass) {
            result = false;
         } else {
            kotlinx.coroutines.repackaged.net.bytebuddy.implementation.bytecode.assign.primitive.a_2 otherAssigner = ((VoidAwareAssigner)other).primitiveAssigner;
            if (!this.primitiveAssigner.equals(otherAssigner)) {
               result = false;
            } else {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A constant 31 * 17 = 527 plus the wrapped hash, e.g. a wrapped hash of 10 gives 537; since
      // equals compares only the wrapped assigner, the two stay consistent as long as that
      // assigner's own equals and hashCode agree.
      return this.primitiveAssigner.hashCode() + 31 * 17;
   }

}
