// Stand-in for firebase-dynamic-links' DynamicLink (18.0.0) and its builders. buildDynamicLink makes the long
// link as the real library does (<domain prefix>/?link=<deep link>&<platform parameters>); buildShortDynamicLink
// has the server stand-in shorten it (see FirebaseDynamicLinks).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Builder collects a deep link, a domain prefix and Android and iOS parameters; buildDynamicLink
 * turns them into the long link, and buildShortDynamicLink hands that, or a long link set
 * directly, to FirebaseDynamicLinks.shorten, turning a missing prefix into a failed task rather
 * than a throw.
 */
public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public final Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private final FirebaseDynamicLinks links;
        private Uri link, longLink;
        private String domainUriPrefix;
        private AndroidParameters android;
        private IosParameters ios;

        Builder(FirebaseDynamicLinks links) {
            this.links = links;
        }

        public final Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public final Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public final Builder setDomainUriPrefix(String prefix) {
            domainUriPrefix = prefix;
            return this;
        }

        public final Builder setAndroidParameters(AndroidParameters parameters) {
            android = parameters;
            return this;
        }

        public final Builder setIosParameters(IosParameters parameters) {
            ios = parameters;
            return this;
        }

        public final DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null) throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix().");
            Uri.Builder uri = Uri.parse(domainUriPrefix).buildUpon().path("/");
            if (link != null) uri.appendQueryParameter("link", link.toString());
            if (android != null && android.packageName != null) uri.appendQueryParameter("apn", android.packageName);
            if (ios != null) {
                uri.appendQueryParameter("ibi", ios.bundleId);
                if (ios.appStoreId != null) uri.appendQueryParameter("isi", ios.appStoreId);
                if (ios.minimumVersion != null) uri.appendQueryParameter("imv", ios.minimumVersion);
            }
            return new DynamicLink(uri.build());
        }

        public final Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri toShorten = longLink;
            if (toShorten == null) {
                try {
                    toShorten = buildDynamicLink().getUri();
                } catch (IllegalArgumentException e) {
                    return Tasks.forException(e);
                }
            }
            return links.shorten(toShorten);
        }
    }

    public static final class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        /** Without a package name the link opens the app that made it (the real one fills in its own package). */
        public static final class Builder {
            private final String packageName;

            public Builder() {
                this(null);
            }

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public final AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId, appStoreId, minimumVersion;

        IosParameters(String bundleId, String appStoreId, String minimumVersion) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
            this.minimumVersion = minimumVersion;
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId, minimumVersion;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public final Builder setAppStoreId(String id) {
                appStoreId = id;
                return this;
            }

            public final Builder setMinimumVersion(String version) {
                minimumVersion = version;
                return this;
            }

            public final IosParameters build() {
                return new IosParameters(bundleId, appStoreId, minimumVersion);
            }
        }
    }
}
