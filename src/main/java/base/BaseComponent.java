/*
 * Abstract element base. The marker constructor ignores its argument and delegates to the
 * no-argument one.
 */
package base;

import element.AbstractElement;
import element.Element;

import runtime.ConstructorMarker;

public abstract class BaseComponent extends AbstractElement implements Element {

    public BaseComponent(ConstructorMarker marker) {
        this();
    }

    public BaseComponent() {

    }
}
