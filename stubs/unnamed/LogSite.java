// Stands for a logging library's log site (a library internal DelegatingHandler names): where a log statement is.
package unnamed;

public final class LogSite {
    public final String className;
    public final String methodName;
    public final int lineNumber;

    public LogSite(String className, String methodName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }
}
