// Stands for a logging library's log-site formatter (a library internal DelegatingHandler calls): writes
// class.method:line.
package unnamed;

public final class SiteFormatter {
    private SiteFormatter() {
    }

    public static void append(int kind, LogSite site, StringBuilder builder) {
        builder.append(site.className).append('.').append(site.methodName).append(':').append(site.lineNumber);
    }
}
