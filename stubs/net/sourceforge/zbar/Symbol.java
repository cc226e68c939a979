/* Stand-in for ZBar's Symbol (native ZBar is not served by any registry here): the text of one decoded code. */
package net.sourceforge.zbar;

public class Symbol {

    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
