/*
 * OkHttp interceptor that signs each outgoing request with a SHA-1 signature header and adds
 * client and tenant id headers, using credentials captured once by its Builder. intercept decides
 * whether to sign, and processBuildAndSignRequest reads the body and chooses how it enters the
 * signature. sign assembles the canonical string from the URL, the sorted query, the body part and
 * the credentials, and SHA1 with convertToHex produces the lowercase hex digest. The request is
 * rebuilt with the extra headers, while its URL and body pass through unchanged.
 */
package com.galvimex.pipeline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;

public class NetcoSignInterceptor implements Interceptor {
    private static final String X_API_SIG = "X-Api-Sig";
    private static final String X_API_TENANT_ID = "x-api-tenant-id";
    private static final String X_API_CLIENT_ID = "X-Api-Client-Id";
    private static final String SPACE_REPLACEMENT = "%20";
    private static final String MULTIPART_FORM_DATA = "multipart/form-data";
    private static final String APPLICATION_JSON = "application/json";
    private static final String UTF_8 = "UTF-8";
    private String mClientId;
    private String mSecretKey;
    private String mTenantId;
    /**
     * Orders pairs by name only, using String.compareTo, which is case-sensitive ("B" sorts before
     * "a"). Values are ignored, so pairs sharing a name keep their previous relative order under
     * Collections.sort.
     */
    private Comparator<Pair<String, String>> comparator = new Comparator<Pair<String, String>>() {
        @Override
        public int compare(Pair<String, String> pair1, Pair<String, String> pair2) {
            return pair1.first.compareTo(pair2.first);
        }
    };

    /**
     * Private, so instances come only from Builder.build; the credentials are copied once, and the
     * shown code does not change them afterwards.
     */
    private NetcoSignInterceptor(final Builder builder) {
        mClientId = builder.mClientId;
        mSecretKey = builder.mSecretKey;
        mTenantId = builder.mTenantId;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request original = chain.request();
        // Signing needs both a client id and a secret; if either is null or empty, the request
        // goes on untouched, with none of the three headers.
        if (!TextUtils.isEmpty(mClientId) && !TextUtils.isEmpty(mSecretKey)) {
            original = processBuildAndSignRequest(original);
        }

        return chain.proceed(original);
    }

    /**
     * The body is read into a string once here, and that string is reused both for pair parsing
     * and for hashing.
     */
    private Request processBuildAndSignRequest(final Request original) {
        final String postBody = extractPostBody(original);
        final List<Pair<String, String>> postParams =
                !isApplicationJson(original) && !isMultipartFormData(original) ? extractPostParams(postBody) : null;
        final String hash = sign(original.url(), postBody, postParams, mClientId, mSecretKey);
        final Request.Builder requestBuilder = original.newBuilder();
        // sign returns null when SHA-1 or UTF-8 is unavailable; the request is then sent without a
        // signature but still with the id headers.
        if (!TextUtils.isEmpty(hash)) {
            requestBuilder.addHeader(X_API_SIG, hash);
        }
        if (!TextUtils.isEmpty(mTenantId)) {
            requestBuilder.addHeader(X_API_TENANT_ID, mTenantId);
        }
        // addHeader appends, so a request that already had one of these headers would carry two
        // values.
        requestBuilder.addHeader(X_API_CLIENT_ID, mClientId);
        return requestBuilder.build();
    }

    private String extractPostBody(final Request original) {
        // Only POST and PUT bodies are read; a GET, a DELETE or a multipart request yields null
        // and contributes nothing from its body.
        if ((TextUtils.equals(original.method(), "POST") || TextUtils.equals(original.method(), "PUT")) &&
                !isMultipartFormData(original)) {
            final BufferedSink bufferedSink = new Buffer();
            //noinspection EmptyCatchBlock
            try {
                // Copies the body into an in-memory buffer so its bytes can be hashed while the
                // original body object still goes to the server. A failed write falls back to
                // null, as if there were no body.
                original.body().writeTo(bufferedSink);
                return bufferedSink.buffer().readUtf8();
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Returns the lowercase hex SHA-1 of the canonical string, or null on a digest or encoding
     * error.
     */
    private String sign(final HttpUrl url, final String postBody, final List<Pair<String, String>> postParams,
                        final String clientId, final String secretKey) {
        try {
            // Signed string shape: path + "?" + sorted query pairs each ending in "&" + body part
            // + "@" + clientId + ":" + SHA1("galvimex" + secret); then it is hashed again.
            final Uri uri = Uri.parse(url.toString());
            final String pathUrl = uri.buildUpon().clearQuery().build().toString();
            // Separator before the query part. After clearQuery the path URL normally has no '?',
            // so '?' is appended, and the query string is added even when it is empty.
            final String paramsStub = pathUrl + (pathUrl.contains("?") ? "&" : "?");
            final String query = buildQueryParams(uri);
            final String postQueryParams;
            // Body part precedence: parsed form pairs first, else the hex SHA-1 of the raw body
            // (such as JSON), else an empty string. A form body b=2&a=1 contributes a=1&b=2&.
            if (postParams != null && !postParams.isEmpty()) {
                postQueryParams = buildPostParams(postParams);
            } else if (!TextUtils.isEmpty(postBody)) {
                postQueryParams = SHA1(postBody);
            } else {
                postQueryParams = "";
            }
            // Example: a GET to .../list?b=2&a=x y with no body yields .../list?a=x%20y&b=2&@
            // followed by the client id, a colon and the hex digest of the prefixed secret; the
            // SHA-1 of that whole string becomes the header value.
            final String dataString = paramsStub + query + postQueryParams + "@" + clientId + ":" + SHA1("galvimex" + secretKey);
            return SHA1(dataString);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return null;
        }
    }

    private String buildQueryParams(final Uri uri) throws UnsupportedEncodingException {
        // Query values are URL-encoded with spaces as %20, then sorted by name
        Set<String> params = uri.getQueryParameterNames();
        List<Pair<String, String>> paramPairs = new ArrayList<Pair<String, String>>();
        // Android Uri returns decoded values and only the first value of a repeated name, so
        // a=1&a=2 is signed as a=1&.
        for (String param : params) {
            // URLEncoder writes spaces as '+', which is swapped for %20; a literal plus in a value
            // is already encoded as %2B, so the swap does not affect it.
            paramPairs.add(Pair.create(param, URLEncoder.encode(uri.getQueryParameter(param), UTF_8).replaceAll("\\+", SPACE_REPLACEMENT)));
        }
        Collections.sort(paramPairs, comparator);
        StringBuilder buffer = new StringBuilder();
        for (Pair<String, String> paramPair : paramPairs) {
            buffer.append(paramPair.first);
            buffer.append("=");
            buffer.append(paramPair.second);
            buffer.append("&");
        }
        return buffer.toString();
    }

    /**
     * Sorts the caller's list in place. Names are URL-decoded, but values are used exactly as they
     * appeared in the body, still encoded. Each pair ends with '&', matching the query format.
     */
    private String buildPostParams(final List<Pair<String, String>> postParams) throws UnsupportedEncodingException {
        Collections.sort(postParams, comparator);
        StringBuilder builder = new StringBuilder();
        for (Pair<String, String> postPair : postParams) {
            builder.append(URLDecoder.decode(postPair.first, UTF_8));
            builder.append("=");
            builder.append(postPair.second);
            builder.append("&");
        }
        return builder.toString();
    }

    /**
     * Splits a form body into pairs without decoding. String.split drops trailing empty parts, so
     * 'a=' and a bare 'a' both become (a, ""), and a trailing '&' adds no pair; a null or empty
     * body gives an empty list.
     */
    private List<Pair<String, String>> extractPostParams(final String body) {
        List<Pair<String, String>> params = new ArrayList<Pair<String, String>>();
        if (!TextUtils.isEmpty(body)) {
            final String[] paramsSplit = body.split("&");
            for (String paramSplit : paramsSplit) {
                final String[] pairSplit = paramSplit.split("=");
                if (pairSplit.length > 1) {
                    params.add(Pair.create(pairSplit[0], pairSplit[1]));
                } else {
                    params.add(Pair.create(pairSplit[0], ""));
                }

            }
        }
        return params;
    }

    /**
     * Matches by substring on the full content type, so parameters such as a charset or boundary
     * after the media type still match; a missing body or content type counts as no match.
     */
    private boolean isMultipartFormData(final Request request) {
        final RequestBody requestBody = request.body();
        return requestBody != null && requestBody.contentType() != null
                               && requestBody.contentType().toString().contains(MULTIPART_FORM_DATA);
    }

    private boolean isApplicationJson(final Request request) {
        final RequestBody requestBody = request.body();
        return requestBody != null && requestBody.contentType() != null
                               && requestBody.contentType().toString().contains(APPLICATION_JSON);
    }

    /**
     * Hashes the UTF-8 bytes of the string and returns 40 lowercase hex characters.
     */
    private String SHA1(final String string) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        digest.update(string.getBytes(UTF_8));
        return convertToHex(digest.digest());
    }

    private String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder(data.length * 2);
        for (byte aData : data) {
            // Adding 0x100 forces a three-digit hex number whose first digit is then dropped,
            // giving a zero-padded pair. Byte 0x0a becomes 266, then '10a', then '0a'; byte -1
            // becomes 511, then '1ff', then 'ff'.
            buf.append(Integer.toString((aData & 0xff) + 0x100, 16).substring(1));
        }
        return buf.toString();
    }

    /**
     * Collects credentials before build, and each setter returns the builder for chaining. The int
     * overloads resolve Android string resource ids through the stored Context, which is used for
     * nothing else.
     */
    public static class Builder {
        private Context mContext;
        private String mClientId;
        private String mSecretKey;
        private String mTenantId;

        public Builder(final Context context) {
            mContext = context;
        }

        public Builder setClientId(final String clientId) {
            mClientId = clientId;
            return this;
        }

        public Builder setClientId(final int id) {
            return setClientId(mContext.getString(id));
        }

        public Builder setSecretKey(final String secretKey) {
            mSecretKey = secretKey;
            return this;
        }

        public Builder setSecretKey(final int id) {
            return setSecretKey(mContext.getString(id));
        }

        public Builder setTenantId(final String tenantId) {
            mTenantId = tenantId;
            return this;
        }

        public Builder setTenantId(final int id) {
            return setTenantId(mContext.getString(id));
        }

        /**
         * Unset values stay null, which makes intercept skip signing when the client id or secret
         * is missing.
         */
        public NetcoSignInterceptor build() {
            return new NetcoSignInterceptor(this);
        }
    }
}
