/*
 * Destroys the host's web engine if one is set and clears the reference, so a second run does
 * nothing. Variants 0 and 1 do only that. Any other variant first logs and registers the RESULT
 * handler for the "/result" path on the host.
 */
package unnamed;

public final class EngineDestroyer implements Runnable {
    public final int variant;
    public final EngineHost host;

    public EngineDestroyer(EngineHost host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void run() {
        // The variant changes only what happens before the destroy; the destroy-and-clear steps
        // are identical in every case.
        switch (this.variant) {
            case 0: {
                EngineHost host = this.host;
                WebEngine webEngine = host.webEngine;
                if (webEngine != null) {
                    webEngine.destroy();
                    host.webEngine = null;
                }
                return;
            }
            case 1: {
                EngineHost host = this.host;
                WebEngine webEngine = host.webEngine;
                if (webEngine != null) {
                    webEngine.destroy();
                    host.webEngine = null;
                }
                return;
            }
            default: {
                LogUtils.debug("maybeDestroy > Destroying engine.");
                GmsgHandler handler = Listeners.RESULT;
                EngineHost host = this.host;
                host.addListener("/result", handler);
                WebEngine webEngine = host.webEngine;
                if (webEngine != null) {
                    webEngine.destroy();
                    host.webEngine = null;
                }
                return;
            }
        }
    }
}
