// Stands for a library internal (not identified): a one-argument function (StateUpdateHandler implements it).
package unnamed;

public interface BackPressHandler {
    Object invoke(Object obj);
}
