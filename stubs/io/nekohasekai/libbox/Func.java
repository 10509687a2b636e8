// Stand-in for io.nekohasekai.libbox.Func of sing-box's native library (libbox): a callback without
// arguments, here the cancel hook that ExchangeContext.onCancel takes.
package io.nekohasekai.libbox;

public interface Func {
    void invoke() throws Exception;
}
