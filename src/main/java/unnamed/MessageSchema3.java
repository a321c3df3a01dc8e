/*
 * Declares the operations a message schema supplies. Its calls work on messages passed as Object
 * or MessageTypeInfo: writing to an sv4 writer, reading from a byte range with a ParserContext or
 * from an he0 reader with an xr5, comparing two messages, and returning int values.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema3 {
    void a(Object obj);

    int b(MessageTypeInfo message);

    void c(Object obj, Object other);

    boolean d(MessageTypeInfo message, MessageTypeInfo other);

    void e(Object obj, sv4 writer) throws IOException;

    void f(Object obj, byte[] bytes, int start, int end, ParserContext parserContext);

    int g(MessageTypeInfo message);

    void h(Object obj, he0 reader, xr5 registry) throws IOException;

    MessageTypeInfo zza();

    boolean zzl(Object obj);
}
