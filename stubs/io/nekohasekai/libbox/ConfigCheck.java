// Stand-in for the checks of sing-box's native library (libbox) behind Libbox.checkConfig,
// Libbox.compileRuleSet and CommandServer.startOrReloadService: strict JSON, the top-level shape of a
// sing-box config, typed and uniquely tagged entries, references between tags, known rule actions,
// and local rule sets that read back in their format. It parses only; nothing runs.
package io.nekohasekai.libbox;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import okio.Buffer;

/**
 * Unlike sing-box, which decodes each option by its type and rejects unknown fields and types,
 * this only checks names of unknown fields among the top-level keys and in rule-set rules. Any
 * non-empty type passes. Beyond that, sections are checked only for being objects or arrays,
 * entries for types and unique tags, and rules for their actions, the tags they reference and the
 * rule sets they name.
 */
final class ConfigCheck {
    /** First bytes of a compiled (binary) rule set; the byte after them is the rule-set version. */
    private static final byte[] SRS_MAGIC = {'S', 'R', 'S'};
    private static final int MAX_RULE_SET_VERSION = 4;

    private static final Set<String> TOP_LEVEL = Set.of("log", "dns", "ntp", "certificate", "endpoints",
            "inbounds", "outbounds", "route", "services", "experimental");
    private static final Set<String> ROUTE_ACTIONS = Set.of("route", "route-options", "direct", "bypass",
            "reject", "hijack-dns", "sniff", "resolve");
    private static final Set<String> DNS_ACTIONS = Set.of("route", "route-options", "reject", "predefined");
    /** Fields a rule of a rule set (a headless rule) may have. */
    private static final Set<String> HEADLESS_FIELDS = Set.of("type", "mode", "rules", "invert", "query_type",
            "network", "domain", "domain_suffix", "domain_keyword", "domain_regex", "source_ip_cidr", "ip_cidr",
            "source_port", "source_port_range", "port", "port_range", "process_name", "process_path",
            "process_path_regex", "package_name", "network_type", "network_is_expensive",
            "network_is_constrained", "wifi_ssid", "wifi_bssid");

    private ConfigCheck() {}

    static void checkConfig(String content) throws Exception {
        Map<String, Object> root = object(parse(content, "config"), "config");
        for (String key : root.keySet()) {
            if (!TOP_LEVEL.contains(key)) throw new Exception("decode config: unknown field \"" + key + "\"");
        }
        for (String key : Arrays.asList("log", "ntp", "certificate", "experimental")) optObject(root, key, key);
        Set<String> outbounds = new HashSet<>();
        entries(root, "inbounds", "inbound", new HashSet<>());
        entries(root, "outbounds", "outbound", outbounds);
        entries(root, "endpoints", "outbound", outbounds);
        entries(root, "services", "service", new HashSet<>());

        Map<String, Object> route = optObject(root, "route", "route");
        Set<String> ruleSets = new HashSet<>();
        if (route != null) {
            List<Map<String, Object>> sets = entries(route, "rule_set", "rule-set", ruleSets);
            for (int i = 0; i < sets.size(); i++) ruleSetEntry(sets.get(i), "route.rule_set[" + i + "]", outbounds);
        }
        Map<String, Object> dns = optObject(root, "dns", "dns");
        if (dns != null) {
            Set<String> servers = new HashSet<>();
            List<Map<String, Object>> list = entries(dns, "servers", "DNS server", servers);
            for (int i = 0; i < list.size(); i++) reference(list.get(i), "detour", outbounds, "dns.servers[" + i + "]", "outbound");
            rules(dns, "dns", DNS_ACTIONS, "server", servers, "DNS server", ruleSets);
            reference(dns, "final", servers, "dns", "DNS server");
        }
        if (route != null) {
            rules(route, "route", ROUTE_ACTIONS, "outbound", outbounds, "outbound", ruleSets);
            reference(route, "final", outbounds, "route", "outbound");
        }
    }

    static void compileRuleSet(String sourcePath, String outputPath) throws Exception {
        byte[] source = Files.readAllBytes(new File(sourcePath).toPath());
        int version = ruleSetSource(new String(source, StandardCharsets.UTF_8), sourcePath);
        // The body after the header is the rule set's own JSON source, zlib-deflated. sing-box
        // instead compresses a binary encoding of the rules, so a .srs file that sing-box compiles
        // fails the JSON parse in binaryRuleSet.
        Deflater deflater = new Deflater();
        deflater.setInput(source);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SRS_MAGIC);
        out.write(version);
        byte[] chunk = new byte[8192];
        while (!deflater.finished()) out.write(chunk, 0, deflater.deflate(chunk));
        deflater.end();
        Files.write(new File(outputPath).toPath(), out.toByteArray());
    }

    /** Reads a compiled rule set back: header, version, then the compressed source. */
    private static void binaryRuleSet(File file, String where) throws Exception {
        byte[] data = Files.readAllBytes(file.toPath());
        if (data.length < SRS_MAGIC.length + 1
                || !Arrays.equals(Arrays.copyOf(data, SRS_MAGIC.length), SRS_MAGIC)) {
            throw new Exception(where + ": invalid rule-set file " + file + ": bad header");
        }
        int version = data[SRS_MAGIC.length];
        if (version < 1 || version > MAX_RULE_SET_VERSION) {
            throw new Exception(where + ": unsupported rule-set version " + version);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data, SRS_MAGIC.length + 1, data.length - SRS_MAGIC.length - 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(chunk);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new Exception(where + ": invalid rule-set file " + file + ": truncated");
                }
                out.write(chunk, 0, n);
            }
        } catch (DataFormatException e) {
            throw new Exception(where + ": invalid rule-set file " + file + ": " + e.getMessage(), e);
        } finally {
            inflater.end();
        }
        if (ruleSetSource(out.toString("UTF-8"), where) != version) {
            throw new Exception(where + ": rule-set version does not match its header");
        }
    }

    /** Checks a rule-set source ({"version": n, "rules": [...]}) and returns its version. */
    private static int ruleSetSource(String content, String where) throws Exception {
        Map<String, Object> root = object(parse(content, "rule-set " + where), "rule-set " + where);
        for (String key : root.keySet()) {
            if (!key.equals("version") && !key.equals("rules")) {
                throw new Exception("decode rule-set " + where + ": unknown field \"" + key + "\"");
            }
        }
        Object version = root.get("version");
        if (!(version instanceof Double) || (Double) version % 1 != 0
                || (Double) version < 1 || (Double) version > MAX_RULE_SET_VERSION) {
            throw new Exception("rule-set " + where + ": unknown version " + version);
        }
        List<Object> rules = optList(root, "rules", "rule-set " + where);
        for (int i = 0; i < rules.size(); i++) headlessRule(rules.get(i), "rule-set " + where + ".rules[" + i + "]");
        return ((Double) version).intValue();
    }

    private static void headlessRule(Object value, String where) throws Exception {
        Map<String, Object> rule = object(value, where);
        for (String key : rule.keySet()) {
            if (!HEADLESS_FIELDS.contains(key)) throw new Exception(where + ": unknown field \"" + key + "\"");
        }
        if ("logical".equals(rule.get("type"))) {
            List<Object> sub = logical(rule, where);
            for (int i = 0; i < sub.size(); i++) headlessRule(sub.get(i), where + ".rules[" + i + "]");
        }
    }

    private static void ruleSetEntry(Map<String, Object> entry, String where, Set<String> outbounds) throws Exception {
        String type = (String) entry.get("type");
        switch (type) {
            case "inline":
                List<Object> rules = optList(entry, "rules", where);
                for (int i = 0; i < rules.size(); i++) headlessRule(rules.get(i), where + ".rules[" + i + "]");
                return;
            case "remote":
                if (text(entry, "url", where).isEmpty()) throw new Exception(where + ": missing url");
                reference(entry, "download_detour", outbounds, where, "outbound");
                return;
            case "local":
                String path = text(entry, "path", where);
                if (path.isEmpty()) throw new Exception(where + ": missing path");
                String format = text(entry, "format", where);
                if (format.isEmpty()) format = path.endsWith(".srs") ? "binary" : path.endsWith(".json") ? "source" : "";
                File file = new File(path);
                if (!file.isFile()) throw new Exception(where + ": rule-set file not found: " + path);
                if (format.equals("binary")) {
                    binaryRuleSet(file, where);
                } else if (format.equals("source")) {
                    ruleSetSource(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), path);
                } else {
                    throw new Exception(where + ": unknown rule-set format \"" + format + "\"");
                }
                return;
            default:
                throw new Exception(where + ": unknown rule-set type \"" + type + "\"");
        }
    }

    private static void rules(Map<String, Object> section, String where, Set<String> actions, String target,
                              Set<String> targets, String kind, Set<String> ruleSets) throws Exception {
        List<Object> rules = optList(section, "rules", where);
        for (int i = 0; i < rules.size(); i++) {
            String path = where + ".rules[" + i + "]";
            Map<String, Object> rule = object(rules.get(i), path);
            String action = text(rule, "action", path);
            if (action.isEmpty()) action = "route";
            if (!actions.contains(action)) throw new Exception(path + ": unknown rule action \"" + action + "\"");
            if (action.equals("route") && text(rule, target, path).isEmpty()) throw new Exception(path + ": missing " + target);
            reference(rule, target, targets, path, kind);
            matchers(rule, path, ruleSets);
        }
    }

    private static void matchers(Map<String, Object> rule, String where, Set<String> ruleSets) throws Exception {
        Object ruleSet = rule.get("rule_set");
        List<?> tags = ruleSet == null ? Collections.emptyList()
                : ruleSet instanceof List ? (List<?>) ruleSet : Collections.singletonList(ruleSet);
        for (Object tag : tags) {
            if (!(tag instanceof String)) throw new Exception(where + ".rule_set: not a string: " + tag);
            if (!ruleSets.contains(tag)) throw new Exception(where + ": rule-set not found: " + tag);
        }
        if ("logical".equals(rule.get("type"))) {
            List<Object> sub = logical(rule, where);
            for (int i = 0; i < sub.size(); i++) {
                matchers(object(sub.get(i), where + ".rules[" + i + "]"), where + ".rules[" + i + "]", ruleSets);
            }
        }
    }

    private static List<Object> logical(Map<String, Object> rule, String where) throws Exception {
        Object mode = rule.get("mode");
        if (!"and".equals(mode) && !"or".equals(mode)) throw new Exception(where + ": unknown logical mode " + mode);
        List<Object> sub = optList(rule, "rules", where);
        if (sub.isEmpty()) throw new Exception(where + ": missing sub rules");
        return sub;
    }

    /** An array of objects, each with a non-empty "type"; non-empty tags must be unique in tags. */
    private static List<Map<String, Object>> entries(Map<String, Object> parent, String key, String kind,
                                                     Set<String> tags) throws Exception {
        List<Object> list = optList(parent, key, key);
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String where = key + "[" + i + "]";
            Map<String, Object> entry = object(list.get(i), where);
            if (text(entry, "type", where).isEmpty()) throw new Exception(where + ": missing " + kind + " type");
            String tag = text(entry, "tag", where);
            if (!tag.isEmpty() && !tags.add(tag)) throw new Exception(where + ": duplicate " + kind + " tag: " + tag);
            result.add(entry);
        }
        return result;
    }

    /** A non-empty value of key must name one of targets. */
    private static void reference(Map<String, Object> map, String key, Set<String> targets, String where,
                                  String kind) throws Exception {
        String tag = text(map, key, where);
        if (!tag.isEmpty() && !targets.contains(tag)) throw new Exception(where + ": " + kind + " not found: " + tag);
    }

    private static Object parse(String json, String what) throws Exception {
        if (json == null || json.trim().isEmpty()) throw new Exception("decode " + what + ": empty content");
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
        try {
            Object value = reader.readJsonValue();
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new Exception("decode " + what + ": data after the JSON value");
            }
            return value;
        } catch (IOException | JsonDataException e) {
            throw new Exception("decode " + what + ": " + e.getMessage(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(Object value, String where) throws Exception {
        if (!(value instanceof Map)) throw new Exception(where + ": expected a JSON object");
        return (Map<String, Object>) value;
    }

    private static Map<String, Object> optObject(Map<String, Object> parent, String key, String where) throws Exception {
        Object value = parent.get(key);
        return value == null ? null : object(value, where);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> optList(Map<String, Object> parent, String key, String where) throws Exception {
        Object value = parent.get(key);
        if (value == null) return Collections.emptyList();
        if (!(value instanceof List)) throw new Exception(where + "." + key + ": expected a JSON array");
        return (List<Object>) value;
    }

    private static String text(Map<String, Object> map, String key, String where) throws Exception {
        Object value = map.get(key);
        if (value == null) return "";
        if (!(value instanceof String)) throw new Exception(where + "." + key + ": expected a string");
        return (String) value;
    }
}
