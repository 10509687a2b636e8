/*
 * Stand-in for the app's backend, for runs and tests on this machine. A plain JVM program (JDK
 * HttpServer + Gson, no Android classes) bound to 127.0.0.1 only, holding all state in memory.
 *
 * Retrofit API (paths relative to baseUrl(); "auth" = needs "Authorization: Bearer <access token>"
 * or a cookie torrivoUserAccessToken=<access token>; refusals are {"success":false,"error":{code,message}}):
 *   POST   v1/auth/google                     AuthApi.signInWithGoogle        only ID tokens trusted via local/google-id-tokens
 *   POST   v1/auth/temp-token/authenticate    AuthApi.authenticateTempToken   single-use temp token -> session
 *   POST   v1/auth/temp-token            auth  temp-token request (TempAuthTokenResponse)
 *   POST   v1/auth/refresh                    access-token refresh (AccessTokenResponse); refresh token from the
 *                                             torrivoUserRefreshToken cookie (set on sign-in, Path=/v1/auth) or body
 *                                             "refreshToken" / "torrivoUserRefreshToken"
 *   GET    v1/user/status | role | usage | email   auth   UserStatus/UserRole/UserUsage/UserEmailResponse
 *   DELETE v1/user                       auth  delete account (APIResponse); its tokens are refused afterwards
 *   GET    v1/feature-flags                   FeatureFlagsResponse
 *   GET|POST|PUT|DELETE v1/proxy/rules   auth  ProxyRuleApi: list / add / update / delete (by ruleId or groupName)
 *   GET|POST v1/proxy/suggested-rules    auth  ?top=&filter= ranked by how often each was suggested / suggest one
 *   POST   v1/pac/createPacFile          auth  PAC built from the account's active rules, served at pac/<id>.pac
 *   GET    v1/rewards/unlocks            auth  RewardsUnlocksApi: active rewarded unlocks
 *   GET    v1/rewards/admob-ssv               rewarded-ad server-side-verification callback (user_id, custom_data =
 *                                             country, transaction_id): records an unlock with an expiry
 *   POST   v1/payment/google/preflight   auth  GooglePlayPurchaseApi: always allowed=false
 *   POST   v1/payment/google/purchases/sync auth  every purchase answers status "unpaid" (nothing verifiable here);
 *                                             one without token or package, or bound to another account, "rejected"
 * Other app addresses (mapAppUrl: https://HOST/PATH -> baseUrl()+"ext/HOST/PATH"):
 *   any address a test published with publishFilterList                          a DNS filter list's text
 *   https://files.example/available_countries/available_country_codes.json        subscription catalog
 *   https://public.files.example/available_countries/available_country_codes.json  CountryResponse catalog
 *   https://public.files.example/available_countries/free_available_country_codes.json  free catalog
 *   https://public.files.example/app/update-policy.json                           AppUpdatePolicy
 *   https://public.files.example/adblock/manifest-v1.json                         AdBlockUpdateManifest; its url
 *        points at ext/public.files.example/adblock/adblock-v4-<listVersion>.srs (compiled rule set, as the engine stand-in reads it)
 * Local controls for runs and tests (also as Java methods): POST local/accounts {email} -> account + temp token,
 * POST local/google-id-tokens {googleIdToken,googleEmail}, PUT local/feature-flags (merged), PUT
 * local/update-policy, PUT local/adblock {domains,operationalEnabled}, POST local/usage {torrivoUserId,bytes},
 * PUT local/user-status {torrivoUserId,status}.
 * System properties read at start: backend.tokenTtlSeconds (access token, 3600), backend.refreshTtlSeconds
 * (90 days), backend.tempTokenTtlSeconds (600), backend.unlockMinutes (60), backend.proxyHost (127.0.0.1),
 * backend.proxyPort (8080), backend.usageLimitGb (10).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Answers the app's HTTP calls from one in-memory server. Each request goes through handle, which
 * reads the body and then, holding the server's lock, lets route pick a handler by method and
 * path; the synchronized control methods take the same lock, so tests and requests see one state.
 * Handlers refuse by throwing Fail, which handle turns into the JSON error body: refusals made
 * with refused keep HTTP 200 and only set success to false, Gson type mismatches become 400, and
 * other runtime errors become 500. Sign-in creates a Session kept in two maps, one by access token
 * and one by refresh token, and refresh replaces only the access token. The access-token lifetime
 * and the filter lists sit outside the lock, in a volatile field and a concurrent map.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern DOMAIN =
        Pattern.compile("^(?=.{1,253}$)([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z][a-z0-9-]{0,61}[a-z0-9]$");
    private static final String REFRESH_COOKIE = "torrivoUserRefreshToken";
    private static final Duration USAGE_PERIOD = Duration.ofDays(30);

    private final HttpServer http;
    private final ExecutorService executor;
    private volatile long accessTtlSeconds = Long.getLong("backend.tokenTtlSeconds", 3600L);
    private final long refreshTtlSeconds = Long.getLong("backend.refreshTtlSeconds", 90L * 24 * 3600);
    private final long tempTtlSeconds = Long.getLong("backend.tempTokenTtlSeconds", 600L);
    private final long unlockSeconds = 60L * Long.getLong("backend.unlockMinutes", 60L);
    private final String proxyHost = System.getProperty("backend.proxyHost", "127.0.0.1");
    private final int proxyPort = Integer.getInteger("backend.proxyPort", 8080);
    private final double usageLimitGb = Double.parseDouble(System.getProperty("backend.usageLimitGb", "10"));

    // State; every access holds this server's lock.
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final Map<String, TempToken> tempTokens = new HashMap<>();
    private final Map<String, String> trustedGoogleTokens = new HashMap<>();  // ID token -> email
    private final Map<String, String> purchaseTokenOwners = new HashMap<>();  // purchase token -> account id
    private final Set<String> rewardTransactions = new HashSet<>();
    private final Map<String, JsonObject> suggestions = new LinkedHashMap<>();
    private final Map<String, Integer> suggestionCounts = new HashMap<>();
    private final Map<String, String> pacFiles = new HashMap<>();              // pac id -> PAC text
    private final Map<String, byte[]> ruleSetFiles = new HashMap<>();          // file name -> SRS bytes
    private JsonObject features;
    private JsonObject updatePolicy;
    private JsonObject adBlockManifest;

    private static final class Account {
        final String id = "u_" + hex(12);
        final Instant createdAt = Instant.now();
        String email;
        String status = "active";
        long usedBytes;
        Instant periodEnd = createdAt.plus(USAGE_PERIOD);
        int ruleCounter;
        String pacId;
        final Map<String, JsonObject> rules = new LinkedHashMap<>();
        final Map<String, Instant> unlocks = new TreeMap<>();            // country -> expiry
        final Map<String, JsonObject> preflights = new LinkedHashMap<>();  // request id -> plan and expiry
    }

    private static final class Session {
        final String accountId;
        final String refreshToken = "rt_" + hex(24);
        final Instant refreshExpires;
        String accessToken;
        Instant accessExpires;

        Session(String accountId, Instant refreshExpires) {
            this.accountId = accountId;
            this.refreshExpires = refreshExpires;
        }
    }

    private record TempToken(String accountId, Instant expires) {}

    private record Reply(int status, String type, byte[] body, List<String> cookies) {}

    /** A refusal: answered with this HTTP status and {"success":false,"error":{code,message}}. */
    private static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message, null, false, false);
            this.status = status;
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        features = obj("enablePushNotifications", true, "enableAnalytics", false, "enableGoogleAdMob", true,
            "enableNewDashboard", false, "enableAdvancedTutorial", false,
            "googlePlayBilling", obj("purchaseUiVisible", true, "purchaseLaunchEnabled", false,
                "restoreEnabled", true, "configVersion", "google-play-billing-config-v1"),
            "yearlyPurchaseGift", obj("enabled", false, "eligible", false, "bonusMonths", 0,
                "activation", "after_paid_access_ends"));
        updatePolicy = obj("latestVersionCode", Long.getLong("backend.latestVersionCode", 1L),
            "latestVersionName", System.getProperty("backend.latestVersionName", "1.0.0"),
            "minimumSupportedVersionCode", Long.getLong("backend.minimumSupportedVersionCode", 1L),
            "title", null, "message", null, "changelog", List.of(), "target", obj("type", "PLAY_STORE", "url", null));
        for (String[] seed : BackendData.SUGGESTED_SEEDS) suggestion(seed[0], seed[1], seed[2]);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            server.publishAdBlockList(BackendData.ADBLOCK_DOMAINS, true);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        new CountDownLatch(1).await();
    }

    /** Where this server answers an address the app fetches outside its base URL: https://HOST/PATH. */
    public String mapAppUrl(String appUrl) {
        return baseUrl() + "ext/" + appUrl.replaceFirst("^https?://", "");
    }

    // ---- Controls for runs and tests ----

    public synchronized String createAccount(String email) {
        Account account = new Account();
        account.email = email == null || email.isBlank() ? null : email.trim().toLowerCase(Locale.ROOT);
        accounts.put(account.id, account);
        return account.id;
    }

    public synchronized String issueTempToken(String accountId) {
        // A cross-platform token is 64 hexadecimal characters: the app's token entry refuses any other form.
        String token = hex(32).toUpperCase(Locale.ROOT);
        tempTokens.put(token, new TempToken(account(accountId).id, Instant.now().plusSeconds(tempTtlSeconds)));
        return token;
    }

    /** Stands in for Google's verification: this ID token is taken as proof of this email. */
    public synchronized void trustGoogleIdToken(String idToken, String email) {
        trustedGoogleTokens.put(idToken, email.trim().toLowerCase(Locale.ROOT));
    }

    public synchronized void setUserStatus(String accountId, String status) {
        account(accountId).status = status;
    }

    public synchronized void addUsage(String accountId, long bytes) {
        Account account = account(accountId);
        rollUsagePeriod(account);
        account.usedBytes += bytes;
    }

    public void setTokenTtlSeconds(long seconds) {
        accessTtlSeconds = seconds;
    }

    public synchronized void mergeFeatureFlags(String json) {
        merge(features, parseObject(json));
    }

    public synchronized void setUpdatePolicy(String json) {
        updatePolicy = parseObject(json);
    }

    /** Filter lists served at https://HOST/PATH (as "HOST/PATH"), the text a DNS filter list downloads. */
    private final Map<String, byte[]> filterLists = new java.util.concurrent.ConcurrentHashMap<>();

    /** Serves [text] at the app address https://[hostAndPath] (a DNS filter list). */
    public void publishFilterList(String hostAndPath, String text) {
        filterLists.put(hostAndPath, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Publishes a new ad-block list: a new rule-set file and a manifest naming it. */
    public synchronized void publishAdBlockList(List<String> domains, boolean operationalEnabled) {
        byte[] srs = BackendData.ruleSet(domains);
        String sha256 = sha256(srs);
        String version = "local-" + sha256.substring(0, 12);
        String file = "adblock-v4-" + version + ".srs";
        ruleSetFiles.put(file, srs);
        long last = adBlockManifest == null ? 0 : adBlockManifest.get("generatedAtEpochMillis").getAsLong();
        adBlockManifest = obj("schemaVersion", 1, "listVersion", version, "srsFormatVersion", BackendData.SRS_VERSION,
            "generatedAtEpochMillis", Math.max(System.currentTimeMillis(), last + 1),
            "url", mapAppUrl("https://public.files.example/adblock/" + file), "byteSize", srs.length,
            "sha256", sha256, "operationalEnabled", operationalEnabled);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(method, path, query, body, exchange.getRequestHeaders());
            }
        } catch (Fail fail) {
            reply = json(fail.status, failure(fail.code, fail.getMessage()));
        } catch (NumberFormatException | IllegalStateException | ClassCastException | UnsupportedOperationException e) {
            reply = json(400, failure("BAD_REQUEST", "Malformed field: " + e.getMessage()));
        } catch (RuntimeException e) {
            reply = json(500, failure("INTERNAL_ERROR", e.toString()));
        }
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", reply.type());
        headers.set("Cache-Control", "no-store");
        for (String cookie : reply.cookies()) headers.add("Set-Cookie", cookie);
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status(), head ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(reply.body());
        }
    }

    private Reply route(String method, String path, Map<String, String> query, byte[] raw, Headers headers) {
        if (path.startsWith("ext/")) return external(method, path.substring(4));
        if (path.startsWith("pac/") && method.equals("GET")) {
            String pac = pacFiles.get(path.substring(4).replaceFirst("\\.pac$", ""));
            if (pac == null) throw new Fail(404, "NOT_FOUND", "No such PAC file");
            return new Reply(200, "application/x-ns-proxy-autoconfig", pac.getBytes(StandardCharsets.UTF_8), new ArrayList<>());
        }
        switch (method + " " + path) {
            case "POST v1/auth/google": return googleSignIn(body(raw));
            case "POST v1/auth/temp-token/authenticate": return tempTokenSignIn(body(raw));
            case "POST v1/auth/refresh": return refresh(body(raw), headers);
            case "POST v1/auth/temp-token":
                return ok(obj("authToken", issueTempToken(auth(headers).id), "expiresIn", tempTtlSeconds));
            case "GET v1/user/status": return ok(obj("torrivoUserStatus", auth(headers).status));
            case "GET v1/user/role":
                auth(headers);
                return ok(obj("torrivoUserRole", "free", "premiumGift", null, "serverTime", iso(Instant.now())));
            case "GET v1/user/usage": return usage(auth(headers));
            case "GET v1/user/email": return ok(obj("torrivoUserEmail", auth(headers).email));
            case "DELETE v1/user": deleteAccount(auth(headers)); return json(200, obj("success", true, "error", null));
            case "GET v1/feature-flags": return ok(obj("features", features.deepCopy()));
            case "GET v1/proxy/rules": return ok(obj("proxyRules", copies(auth(headers).rules.values())));
            case "POST v1/proxy/rules": return addRule(auth(headers), body(raw));
            case "PUT v1/proxy/rules": return updateRule(auth(headers), body(raw));
            case "DELETE v1/proxy/rules": return deleteRules(auth(headers), body(raw));
            case "GET v1/proxy/suggested-rules": auth(headers); return suggested(query.get("top"), query.get("filter"));
            case "POST v1/proxy/suggested-rules": auth(headers); return suggest(body(raw));
            case "POST v1/pac/createPacFile": return createPac(auth(headers));
            case "GET v1/rewards/unlocks": return unlocks(auth(headers));
            case "GET v1/rewards/admob-ssv": return rewardGranted(query);
            case "POST v1/payment/google/preflight": return preflight(auth(headers), body(raw));
            case "POST v1/payment/google/purchases/sync": return syncPurchases(auth(headers), body(raw));
            case "POST local/accounts": {
                String id = createAccount(str(body(raw), "email"));
                return ok(obj("torrivoUserId", id, "authToken", issueTempToken(id), "expiresIn", tempTtlSeconds));
            }
            case "POST local/google-id-tokens": {
                JsonObject b = body(raw);
                trustGoogleIdToken(required(b, "googleIdToken"), required(b, "googleEmail"));
                return json(200, obj("success", true));
            }
            case "PUT local/feature-flags": merge(features, body(raw)); return ok(obj("features", features.deepCopy()));
            case "PUT local/update-policy": updatePolicy = body(raw); return json(200, updatePolicy.deepCopy());
            case "PUT local/adblock": {
                JsonObject b = body(raw);
                List<String> domains = new ArrayList<>();
                if (b.has("domains")) for (JsonElement d : b.getAsJsonArray("domains")) domains.add(domain(d.getAsString()));
                publishAdBlockList(domains, !b.has("operationalEnabled") || b.get("operationalEnabled").getAsBoolean());
                return json(200, adBlockManifest.deepCopy());
            }
            case "POST local/usage": {
                JsonObject b = body(raw);
                addUsage(required(b, "torrivoUserId"), b.get("bytes").getAsLong());
                return json(200, obj("success", true));
            }
            case "PUT local/user-status": {
                JsonObject b = body(raw);
                setUserStatus(required(b, "torrivoUserId"), required(b, "status"));
                return json(200, obj("success", true));
            }
            default: throw new Fail(404, "NOT_FOUND", "No endpoint " + method + " /" + path);
        }
    }

    private Reply external(String method, String path) {
        if (!method.equals("GET") && !method.equals("HEAD")) throw new Fail(405, "METHOD_NOT_ALLOWED", method + " not allowed");
        switch (path) {
            case "files.example/available_countries/available_country_codes.json":
            case "public.files.example/available_countries/available_country_codes.json":
                return json(200, obj("available_countries", BackendData.SUBSCRIPTION_COUNTRIES));
            case "public.files.example/available_countries/free_available_country_codes.json":
                return json(200, obj("free_available_countries", BackendData.FREE_COUNTRIES));
            case "public.files.example/app/update-policy.json": return json(200, updatePolicy.deepCopy());
            case "public.files.example/adblock/manifest-v1.json": return json(200, adBlockManifest.deepCopy());
            default:
                byte[] list = filterLists.get(path);
                if (list != null) return new Reply(200, "text/plain", list, new ArrayList<>());
                byte[] file = path.startsWith("public.files.example/adblock/")
                    ? ruleSetFiles.get(path.substring("public.files.example/adblock/".length())) : null;
                if (file == null) throw new Fail(404, "NOT_FOUND", "No file at " + path);
                return new Reply(200, "application/octet-stream", file, new ArrayList<>());
        }
    }

    // ---- Accounts and tokens ----

    private Account auth(Headers headers) {
        String token = null;
        String authorization = headers.getFirst("Authorization");
        if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) token = authorization.substring(7).trim();
        if (token == null || token.isEmpty()) token = cookie(headers, "torrivoUserAccessToken");
        if (token == null || token.isEmpty()) throw new Fail(401, "UNAUTHORIZED", "Missing access token");
        Session session = byAccessToken.get(token);
        if (session == null) throw new Fail(401, "UNAUTHORIZED", "Unknown or revoked access token");
        if (!Instant.now().isBefore(session.accessExpires)) throw new Fail(401, "TOKEN_EXPIRED", "Access token expired");
        return accounts.get(session.accountId);
    }

    private Account account(String accountId) {
        Account account = accounts.get(accountId);
        if (account == null) throw new Fail(404, "USER_NOT_FOUND", "No account " + accountId);
        return account;
    }

    private Reply googleSignIn(JsonObject b) {
        String idToken = str(b, "googleIdToken");
        String email = str(b, "googleEmail");
        if (idToken == null || idToken.isBlank() || email == null || email.isBlank()) {
            throw new Fail(400, "auth_error", "googleIdToken and googleEmail are required");
        }
        // Google's own verification checks the ID token's signature, audience and expiry. Here no
        // such check runs: only tokens registered through trustGoogleIdToken pass, and the email
        // sent must equal the registered one, ignoring case.
        String verified = trustedGoogleTokens.get(idToken);
        if (verified == null || !verified.equalsIgnoreCase(email.trim())) {
            throw new Fail(401, "auth_error", "Google ID token could not be verified");
        }
        Account account = accounts.values().stream().filter(a -> verified.equals(a.email)).findFirst()
            .orElseGet(() -> accounts.get(createAccount(verified)));
        return signIn(account, "google");
    }

    private Reply tempTokenSignIn(JsonObject b) {
        String token = str(b, "authToken");
        TempToken temp = token == null ? null : tempTokens.remove(token.trim().toUpperCase(Locale.ROOT));
        if (temp == null || !Instant.now().isBefore(temp.expires()) || !accounts.containsKey(temp.accountId())) {
            throw new Fail(401, "auth_error", "Temporary token is invalid or expired");
        }
        return signIn(accounts.get(temp.accountId()), "temp_token");
    }

    private Reply signIn(Account account, String method) {
        if (!"active".equalsIgnoreCase(account.status)) throw new Fail(403, "PERMANENTLY_BANNED", "This account is " + account.status);
        Session session = new Session(account.id, Instant.now().plusSeconds(refreshTtlSeconds));
        newAccessToken(session);
        byRefreshToken.put(session.refreshToken, session);
        Reply reply = ok(obj("torrivoUserId", account.id, "torrivoUserAccessToken", session.accessToken,
            "isDeviceRegistered", true, "authMethod", method,
            "torrivoUserRefreshToken", session.refreshToken, "refreshTokenExpiresAt", iso(session.refreshExpires)));
        reply.cookies().add(REFRESH_COOKIE + "=" + session.refreshToken + "; Path=/v1/auth; Max-Age=" + refreshTtlSeconds
            + "; HttpOnly; SameSite=Strict");
        return reply;
    }

    private void newAccessToken(Session session) {
        if (session.accessToken != null) byAccessToken.remove(session.accessToken);
        session.accessToken = "at_" + hex(24);
        session.accessExpires = Instant.now().plusSeconds(accessTtlSeconds);
        byAccessToken.put(session.accessToken, session);
    }

    private Reply refresh(JsonObject b, Headers headers) {
        String token = str(b, "refreshToken");
        if (token == null) token = str(b, "torrivoUserRefreshToken");
        if (token == null) token = cookie(headers, REFRESH_COOKIE);
        Session session = token == null ? null : byRefreshToken.get(token.trim());
        if (session == null) throw new Fail(401, "REFRESH_TOKEN_INVALID", "Unknown or revoked refresh token");
        if (!Instant.now().isBefore(session.refreshExpires)) {
            byRefreshToken.remove(session.refreshToken);
            byAccessToken.remove(session.accessToken);
            throw new Fail(401, "REFRESH_TOKEN_EXPIRED", "Refresh token expired");
        }
        newAccessToken(session);
        return ok(obj("torrivoUserAccessToken", session.accessToken, "expiresIn", accessTtlSeconds));
    }

    private void deleteAccount(Account account) {
        accounts.remove(account.id);
        byAccessToken.values().removeIf(s -> s.accountId.equals(account.id));
        byRefreshToken.values().removeIf(s -> s.accountId.equals(account.id));
        tempTokens.values().removeIf(t -> t.accountId().equals(account.id));
        purchaseTokenOwners.values().removeIf(account.id::equals);
        if (account.pacId != null) pacFiles.remove(account.pacId);
    }

    private void rollUsagePeriod(Account account) {
        while (!Instant.now().isBefore(account.periodEnd)) {
            account.periodEnd = account.periodEnd.plus(USAGE_PERIOD);
            account.usedBytes = 0;
        }
    }

    private Reply usage(Account account) {
        rollUsagePeriod(account);
        return ok(obj("totalBandwidthUsage", String.format(Locale.ROOT, "%.3f", account.usedBytes / 1e9),
            "usageLimit", usageLimitGb, "totalBandwidthUsageExpiredAt", iso(account.periodEnd)));
    }

    // ---- Proxy rules, suggestions, PAC ----

    private Reply addRule(Account account, JsonObject b) {
        String domain = domain(required(b, "domain"));
        String name = required(b, "ruleName").trim();
        String country = country(required(b, "countryCode"));
        String type = b.has("ruleType") ? required(b, "ruleType") : "individual";
        String group = str(b, "groupName");
        if (!type.equals("individual") && !type.equals("group")) throw refused("INVALID_RULE_TYPE", "Unknown rule type " + type);
        if (type.equals("group") && (group == null || group.isBlank())) throw refused("GROUP_NAME_REQUIRED", "A group rule needs groupName");
        checkUniqueDomain(account, domain, null);
        String now = iso(Instant.now());
        JsonObject rule = obj("rule_id", hex(16), "domain", domain, "rule_name", name, "country_code", country,
            "defined_by", b.has("definedBy") ? required(b, "definedBy") : "user", "rule_type", type,
            "group_name", group, "organization", null, "priority", b.has("priority") ? b.get("priority").getAsInt() : 100,
            "created_at", now, "updated_at", now, "rule_icon_path", null, "rule_number", ++account.ruleCounter, "is_active", 1);
        routeVia(rule, country);
        account.rules.put(rule.get("rule_id").getAsString(), rule);
        return json(200, obj("success", true, "error", null, "data", rule.deepCopy()));
    }

    private Reply updateRule(Account account, JsonObject b) {
        JsonObject rule = account.rules.get(required(b, "ruleId"));
        if (rule == null) throw refused("RULE_NOT_FOUND", "No rule " + str(b, "ruleId"));
        // Everything is checked before anything changes.
        Integer active = null;
        if (b.has("is_active")) {
            JsonPrimitive v = b.getAsJsonPrimitive("is_active");
            active = v.isBoolean() ? (v.getAsBoolean() ? 1 : 0) : (v.getAsInt() == 1 ? 1 : 0);
        }
        String domain = b.has("domain") ? domain(required(b, "domain")) : null;
        if (domain != null) checkUniqueDomain(account, domain, rule);
        String name = b.has("ruleName") ? required(b, "ruleName").trim() : null;
        String country = b.has("countryCode") ? country(required(b, "countryCode")) : null;
        if (active == null && domain == null && name == null && country == null) throw refused("NOTHING_TO_UPDATE", "No field to update");
        if (active != null) rule.addProperty("is_active", active);
        if (domain != null) rule.addProperty("domain", domain);
        if (name != null) rule.addProperty("rule_name", name);
        if (country != null) routeVia(rule, country);
        rule.addProperty("updated_at", iso(Instant.now()));
        return json(200, obj("success", true, "error", null, "data", rule.deepCopy()));
    }

    private Reply deleteRules(Account account, JsonObject b) {
        String ruleId = str(b, "ruleId");
        String group = str(b, "groupName");
        boolean removed;
        if (ruleId != null) {
            removed = account.rules.remove(ruleId) != null;
        } else if (group != null) {
            removed = account.rules.values().removeIf(r -> !r.get("group_name").isJsonNull() && r.get("group_name").getAsString().trim().equalsIgnoreCase(group.trim()));
        } else {
            throw refused("RULE_ID_REQUIRED", "ruleId or groupName is required");
        }
        if (!removed) throw refused("RULE_NOT_FOUND", "No rule matched");
        return json(200, obj("success", true, "error", null));
    }

    private void checkUniqueDomain(Account account, String domain, JsonObject except) {
        for (JsonObject rule : account.rules.values()) {
            if (rule != except && rule.get("domain").getAsString().equals(domain)) {
                throw refused("DUPLICATE_RULE", "A rule for " + domain + " already exists");
            }
        }
    }

    private void routeVia(JsonObject rule, String country) {
        rule.addProperty("country_code", country);
        rule.addProperty("proxy_server_id", BackendData.SUBSCRIPTION_COUNTRIES.indexOf(country) + 1);
        rule.addProperty("proxy_host", proxyHost);
        rule.addProperty("proxy_port", proxyPort);
        rule.addProperty("proxy_protocol", "http");
    }

    private JsonObject suggestion(String group, String rule, String organization) {
        String key = group.toLowerCase(Locale.ROOT) + "\n" + rule.toLowerCase(Locale.ROOT);
        return suggestions.computeIfAbsent(key, k -> obj("group_name", group, "rule_name", rule, "rule_type", "group",
            "rule_icon_path", null, "organization", organization));
    }

    private Reply suggested(String topParam, String filterParam) {
        int top;
        try {
            top = topParam == null ? 10 : Math.max(1, Math.min(100, Integer.parseInt(topParam.trim())));
        } catch (NumberFormatException e) {
            throw new Fail(400, "BAD_REQUEST", "top must be a number");
        }
        String filter = filterParam == null || filterParam.isBlank() || filterParam.equalsIgnoreCase("all")
            ? null : filterParam.trim().toLowerCase(Locale.ROOT);
        List<Map.Entry<String, JsonObject>> ranked = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : suggestions.entrySet()) {
            JsonObject s = entry.getValue();
            String text = (s.get("group_name").getAsString() + "\n" + s.get("rule_name").getAsString() + "\n"
                + (s.get("organization").isJsonNull() ? "" : s.get("organization").getAsString())).toLowerCase(Locale.ROOT);
            if (filter == null || text.contains(filter)) ranked.add(entry);
        }
        ranked.sort((x, y) -> Integer.compare(suggestionCounts.getOrDefault(y.getKey(), 0), suggestionCounts.getOrDefault(x.getKey(), 0)));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : ranked.subList(0, Math.min(top, ranked.size()))) out.add(entry.getValue());
        return ok(obj("suggestedRules", copies(out)));
    }

    private Reply suggest(JsonObject b) {
        String group = required(b, "groupName").trim();
        String rule = required(b, "ruleName").trim();
        if (group.length() > 100 || rule.length() > 253) throw refused("INVALID_SUGGESTION", "Suggestion is too long");
        suggestion(group, rule, null);
        suggestionCounts.merge(group.toLowerCase(Locale.ROOT) + "\n" + rule.toLowerCase(Locale.ROOT), 1, Integer::sum);
        return json(200, obj("success", true, "error", null));
    }

    private Reply createPac(Account account) {
        if (account.pacId != null) pacFiles.remove(account.pacId);
        account.pacId = hex(16);
        pacFiles.put(account.pacId, BackendData.pacFile(account.id, iso(Instant.now()), new ArrayList<>(account.rules.values())));
        return ok(obj("pac_url", baseUrl() + "pac/" + account.pacId + ".pac"));
    }

    // ---- Rewarded unlocks ----

    private Reply unlocks(Account account) {
        Instant now = Instant.now();
        account.unlocks.values().removeIf(expiry -> !now.isBefore(expiry));
        List<JsonObject> list = new ArrayList<>();
        account.unlocks.forEach((country, expiry) -> list.add(obj("country_code", country, "expires_at", iso(expiry))));
        return ok(obj("unlocks", list));
    }

    /**
     * AdMob signs each server-side-verification callback with signature and key_id parameters.
     * This handler reads neither, so any request that names an existing account, a listed country
     * and a new transaction_id records an unlock.
     */
    private Reply rewardGranted(Map<String, String> query) {
        String transaction = query.get("transaction_id");
        String userId = query.get("user_id");
        if (transaction == null || transaction.isBlank() || userId == null) throw new Fail(400, "BAD_REQUEST", "user_id and transaction_id are required");
        Account account = account(userId);
        String country = country(query.getOrDefault("custom_data", ""));
        if (!rewardTransactions.add(transaction)) return ok(obj("duplicate", true));
        Instant expiry = Instant.now().plusSeconds(unlockSeconds);
        Instant current = account.unlocks.get(country);
        if (current == null || current.isBefore(expiry)) account.unlocks.put(country, expiry);
        return ok(obj("country_code", country, "expires_at", iso(account.unlocks.get(country))));
    }

    // ---- Google Play: nothing can be verified here, so nothing is ever paid ----

    private Reply preflight(Account account, JsonObject b) {
        if (b.has("contractVersion") && b.get("contractVersion").getAsInt() != 1) {
            throw new Fail(400, "GOOGLE_PLAY_CONTRACT_UNSUPPORTED", "Only contract version 1 is supported");
        }
        String requestId = str(b, "requestId");
        String planId = str(b, "planId");
        if (requestId == null || requestId.isBlank() || planId == null || planId.isBlank()) {
            throw new Fail(400, "GOOGLE_PLAY_PREFLIGHT_INVALID", "requestId and planId are required");
        }
        String lower = planId.toLowerCase(Locale.ROOT);
        Instant expires = Instant.now().plus(15, ChronoUnit.MINUTES);
        account.preflights.put(requestId, obj("planId", planId, "expiresAt", iso(expires)));
        JsonObject plan = obj("planId", planId, "tier", lower.contains("premium") ? "premium" : "standard",
            "cadence", lower.contains("year") || lower.contains("annual") ? "yearly" : lower.contains("month") ? "monthly" : "unknown",
            "productId", planId, "basePlanId", planId, "allowedOfferIds", List.of());
        return ok(obj("contractVersion", 1, "requestId", requestId, "allowed", false, "plan", plan,
            "configVersion", features.getAsJsonObject("googlePlayBilling").get("configVersion").getAsString(),
            "expiresAt", iso(expires)));
    }

    private Reply syncPurchases(Account account, JsonObject b) {
        if (b.has("contractVersion") && b.get("contractVersion").getAsInt() != 1) {
            throw new Fail(400, "GOOGLE_PLAY_CONTRACT_UNSUPPORTED", "Only contract version 1 is supported");
        }
        String requestId = str(b, "requestId");
        JsonArray purchases = b.has("purchases") && b.get("purchases").isJsonArray() ? b.getAsJsonArray("purchases") : new JsonArray();
        if (requestId == null || requestId.isBlank() || purchases.isEmpty()) {
            throw new Fail(400, "GOOGLE_PLAY_SYNC_INVALID_REQUEST", "requestId and purchases are required");
        }
        Set<String> seen = new HashSet<>();
        List<JsonObject> results = new ArrayList<>();
        for (JsonElement element : purchases) {
            JsonObject item = element.getAsJsonObject();
            String clientItemId = str(item, "clientItemId");
            if (clientItemId == null || !seen.add(clientItemId)) {
                throw new Fail(400, "GOOGLE_PLAY_SYNC_INVALID_REQUEST", "Each purchase needs a unique clientItemId");
            }
            String token = str(item, "purchaseToken");
            String owner = token == null ? null : purchaseTokenOwners.putIfAbsent(token, account.id);
            String status;
            JsonObject error;
            if (token == null || token.isBlank() || str(item, "packageName") == null) {
                purchaseTokenOwners.remove(token, account.id);
                status = "rejected";
                error = obj("code", "GOOGLE_PLAY_INVALID_PURCHASE", "message", "purchaseToken and packageName are required");
            } else if (owner != null && !owner.equals(account.id)) {
                status = "rejected";
                error = obj("code", "GOOGLE_PLAY_TOKEN_ALREADY_BOUND", "message", "This purchase belongs to another account");
            } else {
                status = "unpaid";
                error = obj("code", "GOOGLE_PLAY_PURCHASE_UNPAID",
                    "message", "The purchase could not be verified with Google Play, so no access was granted");
            }
            results.add(obj("clientItemId", clientItemId, "status", status, "retryable", false, "providerEntitlement", null,
                "acknowledgementPending", false, "supportReference", "gp_" + hex(8), "error", error));
        }
        return ok(obj("contractVersion", 1, "requestId", requestId, "results", results));
    }

    // ---- Helpers ----

    private static Fail refused(String code, String message) {
        return new Fail(200, code, message);
    }

    /** A rule's domain: the host of what the app's rule forms send (a bare host, or an address that passed their URL check). */
    private static String domain(String raw) {
        String domain = raw.trim().toLowerCase(Locale.ROOT).replaceFirst("^[a-z][a-z0-9+.-]*://", "").replaceFirst("[/?#:].*$", "");
        if (!DOMAIN.matcher(domain).matches()) throw refused("INVALID_DOMAIN", "Not a domain name: " + raw);
        return domain;
    }

    private static String country(String raw) {
        String country = raw.trim().toLowerCase(Locale.ROOT);
        if (!BackendData.SUBSCRIPTION_COUNTRIES.contains(country)) throw refused("INVALID_COUNTRY", "Unknown country: " + raw);
        return country;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String required(JsonObject o, String key) {
        String value = str(o, key);
        if (value == null || value.isBlank()) throw refused("MISSING_FIELD", key + " is required");
        return value;
    }

    private static JsonObject body(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : parseObject(text);
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new Fail(400, "BAD_REQUEST", "Body must be a JSON object");
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    private static String cookie(Headers headers, String name) {
        for (String line : headers.getOrDefault("Cookie", List.of())) {
            for (String part : line.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) return part.substring(eq + 1).trim();
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static JsonObject failure(String code, String message) {
        return obj("success", false, "error", obj("code", code, "message", message));
    }

    private static Reply ok(JsonElement data) {
        return json(200, obj("success", true, "data", data, "error", null));
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), new ArrayList<>());
    }

    private static JsonArray copies(Collection<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item.deepCopy());
        return array;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], element(keysAndValues[i + 1]));
        return o;
    }

    private static JsonElement element(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray array = new JsonArray();
            for (Object item : c) array.add(element(item));
            return array;
        }
        throw new IllegalArgumentException("Not JSON: " + v);
    }

    private static String iso(Instant t) {
        return t.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha256(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
