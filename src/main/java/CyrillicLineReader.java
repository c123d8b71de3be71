/*
 * Decodes a byte stream one byte per char, mapping bytes above 0x7F to Cyrillic letters, and
 * splits it into lines; readLine pulls single characters through the inherited read(), which lands
 * in the block read below.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/**
 * строковый reader кодовой страницы windows-1251
 */
public final class CyrillicLineReader extends Reader {
  private InputStream is;
  
  public CyrillicLineReader(InputStream is) {
    this.is=is;
  }

  public final int read(char[] cbuf, int off, int len) throws IOException {
    byte[] tmp = new byte[len];
    
    // считываем очередной блок данных с ин-стрима
    int r = is.read(tmp, 0, len);
    
    for (int i=0; i<r; i++) {
        byte ch = tmp[i];

        // Non-negative bytes pass unchanged, 0xA8 and 0xB8 become Ё and ё, and others shift into
        // the 0x400 block, e.g. 0xC0 (-64): 0x40 - 0x30 = 0x10, giving 0x410, А.
        cbuf[off++] = (char) (ch < 0 ?
                (ch==-88?'Ё':(ch==-72?'ё':0x400 | ((ch & 0x7F) - 0x30) )) :
                    ch);
    }

    return r;
  }

  public final void close() throws IOException {
    is.close();
  }

  /**
   * считываем строку
   */
  public final String readLine() throws IOException {
    final StringBuffer sb = new StringBuffer();
    
    int ch = read();
    // Null only when the stream is already exhausted; a last line without a newline is still
    // returned.
    if (ch < 0)
        return null;
 
    // пока не наткнулись на конец строки
    while (ch != '\n' && ch >= 0) {
        if (ch != 0 && ch != '\r')
            sb.append((char)ch);
      
        ch = read();
    }
    
    return sb.toString();
  }
}
