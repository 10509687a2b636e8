/*
 * Continues an async request chain, where the kind chooses between a primary fetch and an
 * alternate fetch run on error. Both paths set an "ls" flag in the request's extras, resolve the
 * RPC client from a provider at call time, and fetch with the stored tag. They then map the
 * response through a JSON parsing step on the holder's executor and return the resulting future.
 */
package unnamed;

import android.os.BaseBundle;

public final class RequestMarkerFunction implements Transformer {
    /**
     * 0 takes the primary path and every other value takes the error path, so owner must be a
     * ServiceHolder for 0 and a HandlerHolder otherwise.
     */
    public final int kind;
    public final RequestData req;
    public final Object owner;
    public final int tag;

    public RequestMarkerFunction(Object owner, RequestData requestData, int tag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.req = requestData;
        this.tag = tag;
    }

    @Override
    public final ListenableFuture transform(Object input) {
        switch (this.kind) {
            case 0:
                ServiceHolder serviceHolder = (ServiceHolder) this.owner;
                RawInput rawInput = (RawInput) input;
                RequestData requestData = this.req;
                // The flag is written into the request's own bundle, so it stays set for any later
                // use of the same RequestData; a null request skips the mark and null is passed to
                // fetch.
                if (requestData != null) {
                    BaseBundle bundle = requestData.extras;
                    if (bundle != null) {
                        bundle.putBoolean("ls", true);
                    }
                }
                Object executor = serviceHolder.executor;
                RpcClient rpcClient =
                        (RpcClient) ((InstanceProvider) serviceHolder.serviceRef).get();
                int requestTag = this.tag;
                return FutureUtils.transform(
                        rpcClient.fetch(requestData, requestTag),
                        new JsonParsingSource(requestData, 1),
                        (TaskExecutor) executor);
            default:
                HandlerHolder handlerHolder = (HandlerHolder) this.owner;
                // The incoming failure is cast but its details do not change the outcome: any
                // error leads to the alternate fetch with the same request and tag.
                Throwable error = (Throwable) input;
                RequestData requestData2 = this.req;
                if (requestData2 != null) {
                    BaseBundle bundle2 = requestData2.extras;
                    if (bundle2 != null) {
                        bundle2.putBoolean("ls", true);
                    }
                }
                Object altExecutor = handlerHolder.executor;
                RpcClient rpcClient2 =
                        (RpcClient) ((InstanceProvider) handlerHolder.altServiceRef).get();
                int altRequestTag = this.tag;
                return FutureUtils.transform(
                        rpcClient2.fetchAlternate(requestData2, altRequestTag),
                        new JsonParsingSource(requestData2, 2),
                        (TaskExecutor) altExecutor);
        }
    }
}
