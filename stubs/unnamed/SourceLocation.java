// Stands for a logging library internal (not identified): where a log call was made, or UNKNOWN (CompatUtils.appendSourceLocation).
package unnamed;

public final class SourceLocation {
    public static final SourceLocation UNKNOWN = new SourceLocation("<unknown class>", "<unknown method>", 0);
    public final String className;
    public final String methodName;
    public final int lineNumber;

    public SourceLocation(String className, String methodName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }
}
