/*
 * Server side of a binder interface for a native content ad. onTransact maps each transaction code
 * from 2 to 17 to a read from the ContentAd or an action on the ContentLoader, and writes the
 * answer to the reply parcel. Each handled code writes the no-exception header before any payload
 * and returns true. Unknown codes return false and write nothing. Codes 12 to 14 read a Bundle
 * argument from the data parcel and call checkNoData on it before acting.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public final class NativeContentAdStub extends RemoteStub implements IInterface {
    /**
     * Identifier sent back unchanged for code 17.
     */
    public final String contentId;
    public final ContentLoader loader;
    public final ContentAd contentAd;

    public NativeContentAdStub(String contentId, ContentLoader loader, ContentAd contentAd) {
        // Interface descriptor handed to the base stub; by binder convention it must equal the
        // descriptor used by the calling proxy.
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
        this.contentId = contentId;
        this.loader = loader;
        this.contentAd = contentAd;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2:
                {
                    ContentLoader loader = this.loader;
                    // Code 2 replies with a LoaderAdapter wrapping the loader, not with the loader
                    // itself.
                    LoaderAdapter images = new LoaderAdapter(loader);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, images);
                    break;
                }
            case 3:
                {
                    String body = this.contentAd.getHeadline();
                    reply.writeNoException();
                    reply.writeString(body);
                    break;
                }
            case 4:
                {
                    ContentAd ad = this.contentAd;
                    List list;
                    // The images field is read while holding the ad's lock, and the reply is
                    // written after the lock is released; codes 6 and 16 follow the same pattern
                    // for the logo and the request.
                    synchronized (ad) {
                        list = ad.images;
                    }
                    reply.writeNoException();
                    reply.writeList(list);
                    break;
                }
            case 5:
                {
                    String body = this.contentAd.getBody();
                    reply.writeNoException();
                    reply.writeString(body);
                    break;
                }
            case 6:
                {
                    ContentAd ad = this.contentAd;
                    NativeImage logo;
                    synchronized (ad) {
                        logo = ad.logo;
                    }
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, logo);
                    break;
                }
            case 7:
                {
                    String body = this.contentAd.getCallToAction();
                    reply.writeNoException();
                    reply.writeString(body);
                    break;
                }
            case 8:
                {
                    String body = this.contentAd.getAdvertiser();
                    reply.writeNoException();
                    reply.writeString(body);
                    break;
                }
            case 9:
                {
                    Bundle extras = this.contentAd.getExtras();
                    reply.writeNoException();
                    ParcelUtils.writeBundle(reply, extras);
                    break;
                }
            case 10:
                // Code 10 destroys the loader and replies with only the no-exception header.
                this.loader.destroy();
                reply.writeNoException();
                break;
            case 11:
                {
                    VideoController videoController = this.contentAd.getVideoController();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, videoController);
                    break;
                }
            case 12:
                {
                    // The Bundle argument is read with Bundle.CREATOR before checkNoData is called
                    // on the remaining data.
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    ParcelUtils.checkNoData(data);
                    ContentLoader loader = this.loader;
                    // Codes 12 and 14 call the click and impression callbacks while holding the
                    // loader's lock, so this stub never runs both at once on one loader.
                    synchronized (loader) {
                        loader.callbacks.onClick(extras);
                    }
                    reply.writeNoException();
                    break;
                }
            case 13:
                {
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    ParcelUtils.checkNoData(data);
                    // Code 13 replies with the loader's boolean result written as an int, 1 for
                    // true and 0 for false.
                    boolean handled = this.loader.handleBundle(extras);
                    reply.writeNoException();
                    reply.writeInt(handled ? 1 : 0);
                    break;
                }
            case 14:
                {
                    Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    ParcelUtils.checkNoData(data);
                    ContentLoader loader = this.loader;
                    synchronized (loader) {
                        loader.callbacks.onImpression(extras);
                    }
                    reply.writeNoException();
                    break;
                }
            case 15:
                {
                    // Codes 9, 11 and 15 read through ContentAd getters rather than its fields, so
                    // they take no lock here.
                    AdChoicesInfo adChoices = this.contentAd.getAdChoices();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, adChoices);
                    break;
                }
            case 16:
                {
                    ContentAd ad = this.contentAd;
                    WrappedObject adRequest;
                    synchronized (ad) {
                        adRequest = ad.adRequest;
                    }
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, adRequest);
                    break;
                }
            case 17:
                {
                    String contentId = this.contentId;
                    reply.writeNoException();
                    reply.writeString(contentId);
                    break;
                }
            default:
                // Returning false reports the code as unhandled, with no reply written.
                return false;
        }
        return true;
    }
}
