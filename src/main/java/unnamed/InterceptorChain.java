/*
 * Holds an ordered copy of a list of Interceptor objects and looks them up by class. Some lookups
 * match subclasses and others only the exact class. describeNames produces a readable summary of
 * the chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class InterceptorChain {
    /**
     * Filled once from the constructor argument. Every lookup walks it in insertion order.
     */
    public final ArrayList items;

    public InterceptorChain(ArrayList list) {
        // Copies the given list, so later changes to the caller's list do not affect the chain.
        items = new ArrayList(list);
    }

    /**
     * Joins the simple class names in order with " | ", giving "A | B" for two items and an empty
     * string for an empty chain.
     */
    public static String describeNames(InterceptorChain chain) {
        ArrayList names = new ArrayList();
        Iterator iterator = chain.items.iterator();
        while (iterator.hasNext()) {
            names.add(((Interceptor) iterator.next()).getClass().getSimpleName());
        }
        StringBuilder sb = new StringBuilder();
        Iterator iterator2 = names.iterator();
        if (iterator2.hasNext()) {
            sb.append((String) iterator2.next());
            while (iterator2.hasNext()) {
                sb.append((CharSequence) " | ");
                sb.append((String) iterator2.next());
            }
        }
        return sb.toString();
    }

    /**
     * Matches the given class or any subclass or implementation of it, and stops at the first hit.
     */
    public final boolean containsInstanceOf(Class type) {
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            if (type.isAssignableFrom(((Interceptor) iterator.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first element whose runtime class is exactly the argument; subclasses do not
     * match, and no match gives null.
     */
    public final Interceptor findExact(Class type) {
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Interceptor element = (Interceptor) iterator.next();
            if (element.getClass() == type) {
                return element;
            }
        }
        return null;
    }

    /**
     * Collects every element assignable to the given type, keeping chain order; no match gives an
     * empty list, never null.
     */
    public final ArrayList findAllOf(Class type) {
        ArrayList list = new ArrayList();
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Interceptor element = (Interceptor) iterator.next();
            if (type.isAssignableFrom(element.getClass())) {
                list.add(element);
            }
        }
        return list;
    }

    /** The quirk of exactly this class, or null (as the camera's quirks are asked). */
    public final Object getQuirk(Class type) {
        return findExact(type);
    }
}
