/*
 * Inverts a map from observer method to event into lists of methods per event, and calls a list of
 * observer methods reflectively from last to first. Each call passes zero, one or two arguments
 * according to the observer's call type. The first observer that fails ends the loop, so the
 * remaining observers are not called.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverMap {
    public final HashMap handlerEvents;
    public final HashMap eventHandlers;

    public ObserverMap(HashMap handlerEvents) {
        this.handlerEvents = handlerEvents;
        eventHandlers = new HashMap();
        // Groups the observer methods by the event they handle.
        for (Map.Entry entry : (Set<Map.Entry>) handlerEvents.entrySet()) {
            StateEvent event = (StateEvent) entry.getValue();
            ObserverMethod handler = (ObserverMethod) entry.getKey();
            // Methods for the same event share one list, ordered by the HashMap's iteration order,
            // which is unspecified.
            List handlers = (List) eventHandlers.get(event);
            if (handlers == null) {
                handlers = new ArrayList();
                eventHandlers.put(event, handlers);
            }
            handlers.add(handler);
        }
    }

    public static void invokeObservers(List observers, EventSource workSpec, StateEvent topic, Object throwable) {
        if (observers != null) {
            // Iterates from the last observer to the first; the object passed as throwable is the
            // receiver for every call.
            for (int i = observers.size() - 1; i >= 0; i--) {
                ObserverMethod observer = (ObserverMethod) observers.get(i);
                Method method = observer.method;
                try {
                    // The call type tells how many arguments the observer method takes.
                    switch (observer.callType) {
                        case 0:
                            method.invoke(throwable, (Object[]) null);
                            break;
                        case 1:
                            method.invoke(throwable, workSpec);
                            break;
                        case 2:
                            method.invoke(throwable, workSpec, topic);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // The underlying cause is handed to LogUtil.fail, and the method returns, so
                    // observers at lower indexes are skipped.
                    LogUtil.fail("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e2) {
                    IndexErrorUtil.rethrow(e2);
                    return;
                }
            }
        }
    }
}
