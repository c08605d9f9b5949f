// Stand-in for App Inventor's ComponentContainer: a form or arrangement that holds components.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    /** The form this container is on. */
    Form $form();

    /** Puts a component's view into this container. */
    void $add(AndroidViewComponent component);
}
