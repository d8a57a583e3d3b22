/*
 * Stand-in for Google Play services' App Indexing API (play-services-appindexing), which no
 * registry serves. It is not the real library: it only gives GalleryActivityForEvent an API to
 * hand to the real GoogleApiClient.Builder, and its client talks to no service.
 */
package com.google.android.gms.appindexing;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.common.internal.zzp;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public final class AppIndex {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<Api.ApiOptions.NoOptions>(
            "AppIndex.API", new Api.zza<Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Client zza(Context context, Looper looper, zzf settings, Api.ApiOptions.NoOptions options,
                                  GoogleApiClient.ConnectionCallbacks callbacks,
                                  GoogleApiClient.OnConnectionFailedListener listener) {
                    return new Client();
                }
            }, new Api.zzc<Client>());

    private AppIndex() {
    }

    /** A client with no service behind it: it never connects. */
    static final class Client implements Api.zzb {
        public void zza(GoogleApiClient.zza callback) {
        }

        public void disconnect() {
        }

        public boolean isConnected() {
            return false;
        }

        public void zza(zzp accountAccessor, Set<Scope> scopes) {
        }

        public boolean zzmE() {
            return false;
        }

        public boolean zznb() {
            return false;
        }

        public Intent zznc() {
            return null;
        }

        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        public IBinder zzoT() {
            return null;
        }
    }
}
