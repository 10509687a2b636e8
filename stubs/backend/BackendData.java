/*
 * Stand-in for the app's backend, for runs and tests on this machine: the fixed data the stand-in
 * serves (country catalogs, suggested-rule seeds, the ad-block domain list) and the two file
 * formats it builds from its state (compiled rule sets in the engine stand-in's format, and PAC files).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

final class BackendData {
    private BackendData() {}

    /** Countries a subscription reaches (lower-case ISO codes, as the app sends and filters them). */
    static final List<String> SUBSCRIPTION_COUNTRIES =
        List.of("us", "ca", "gb", "de", "fr", "nl", "se", "ch", "jp", "sg", "au", "br");

    /** The subset a free account reaches. */
    static final List<String> FREE_COUNTRIES = List.of("us", "de", "nl");

    /** Seeds for suggested rules: group (site), domain, organization. Popularity grows with suggestions. */
    static final String[][] SUGGESTED_SEEDS = {
        {"ChatGPT", "chatgpt.com", "OpenAI"},
        {"ChatGPT", "openai.com", "OpenAI"},
        {"Claude", "claude.ai", "Anthropic"},
        {"YouTube", "youtube.com", "Google"},
        {"YouTube", "googlevideo.com", "Google"},
        {"Reddit", "reddit.com", "Reddit"},
        {"GitHub", "github.com", "GitHub"},
        {"Spotify", "spotify.com", "Spotify"},
        {"Discord", "discord.com", "Discord"},
        {"Medium", "medium.com", "Medium"},
        {"Stack Overflow", "stackoverflow.com", "Stack Exchange"},
        {"Twitch", "twitch.tv", "Twitch"},
    };

    /** The ad-block list published at start; publishAdBlockList replaces it. */
    static final List<String> ADBLOCK_DOMAINS = List.of(
        "doubleclick.net", "googlesyndication.com", "googleadservices.com", "adservice.google.com",
        "adnxs.com", "taboola.com", "outbrain.com", "criteo.com", "scorecardresearch.com", "ads.yahoo.com");

    /** Version byte written after the SRS magic; the manifest's srsFormatVersion names it. */
    static final int SRS_VERSION = 1;

    /**
     * A compiled rule set as the engine stand-in (io.nekohasekai.libbox) writes and reads one: the
     * "SRS" magic, the version byte, then the zlib-compressed rule-set source, one rule whose
     * domain_suffix items match each domain and its subdomains.
     */
    static byte[] ruleSet(List<String> domains) {
        JsonArray suffixes = new JsonArray();
        for (String domain : domains) suffixes.add(domain);
        JsonObject rule = new JsonObject();
        rule.add("domain_suffix", suffixes);
        JsonArray rules = new JsonArray();
        rules.add(rule);
        JsonObject source = new JsonObject();
        source.addProperty("version", SRS_VERSION);
        source.add("rules", rules);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('S');
        out.write('R');
        out.write('S');
        out.write(SRS_VERSION);
        try (DeflaterOutputStream zlib = new DeflaterOutputStream(out, new Deflater(Deflater.BEST_COMPRESSION))) {
            zlib.write(source.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * A PAC file sending each active rule's domain (and its subdomains) to the rule's proxy, in
     * priority order, and everything else direct.
     */
    static String pacFile(String accountId, String createdAt, List<JsonObject> rules) {
        List<JsonObject> active = new ArrayList<>();
        for (JsonObject rule : rules) {
            if (rule.get("is_active").getAsInt() == 1) active.add(rule);
        }
        active.sort((a, b) -> a.get("priority").getAsInt() != b.get("priority").getAsInt()
            ? Integer.compare(a.get("priority").getAsInt(), b.get("priority").getAsInt())
            : Integer.compare(a.get("rule_number").getAsInt(), b.get("rule_number").getAsInt()));
        StringBuilder pac = new StringBuilder()
            .append("// PAC file for account ").append(accountId).append(", created ").append(createdAt).append('\n')
            .append("function FindProxyForURL(url, host) {\n  host = host.toLowerCase();\n");
        for (JsonObject rule : active) {
            String domain = rule.get("domain").getAsString();
            String kind = "socks5".equals(rule.get("proxy_protocol").getAsString()) ? "SOCKS5" : "PROXY";
            pac.append("  if (host == \"").append(domain).append("\" || dnsDomainIs(host, \".").append(domain)
                .append("\")) return \"").append(kind).append(' ').append(rule.get("proxy_host").getAsString())
                .append(':').append(rule.get("proxy_port").getAsInt()).append("\"; // ")
                .append(rule.get("country_code").getAsString()).append('\n');
        }
        return pac.append("  return \"DIRECT\";\n}\n").toString();
    }
}
