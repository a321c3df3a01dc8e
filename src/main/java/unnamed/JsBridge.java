package unnamed;

/** The page-side bridge a JsBridgeWebView is built with; the view only holds it. */
public final class JsBridge {
}
