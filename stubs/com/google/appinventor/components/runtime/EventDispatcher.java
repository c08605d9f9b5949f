// Stand-in for App Inventor's EventDispatcher: which delegate handles which component's events.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class EventDispatcher {
    /** Event name to the delegates registered for it, each with its component name. */
    private static final Map<String, Set<Entry<HandlesEventDispatching, String>>> registrations =
            new HashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
            String eventName) {
        registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>())
                .add(new SimpleImmutableEntry<>(delegate, componentName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName,
            String eventName) {
        Set<Entry<HandlesEventDispatching, String>> delegates = registrations.get(eventName);
        if (delegates != null) {
            delegates.remove(new SimpleImmutableEntry<>(delegate, componentName));
        }
    }

    /** Offers component's event to each delegate registered for it; true when one handled it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Entry<HandlesEventDispatching, String> delegate
                : new ArrayList<>(registrations.getOrDefault(eventName, Set.of()))) {
            handled |= delegate.getKey().dispatchEvent(component, delegate.getValue(), eventName, args);
        }
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
