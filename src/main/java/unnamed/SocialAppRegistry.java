/*
 * Fixed catalog of known apps, built once at class load, with a two-pass lookup by organization
 * and app name. Each AppEntry bundles identifiers, an optional organization, a set of aliases and
 * a list of package names. The static block builds the entries, freezes their order into APPS,
 * then gathers and normalizes every package name. findApp normalizes its inputs and scans APPS
 * twice. First it looks for an entry whose organization and one alias both match, then for any
 * entry with a matching alias. The match type records which pass succeeded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SocialAppRegistry {

    /**
     * The order of entries matters, because both lookup passes return the first hit in this list.
     */
    public static final List APPS;

    static {
        // Each entry receives a string id, a label, an organization or null, a set of names and a
        // list of package names. findApp reads only the entry's organization and aliases.
        AppEntry ti = new AppEntry(
            "openai-chatgpt",
                "",
                "OpenAI",
                FlowFactory.setOf( ""),
                CollectionUtils2.listOf(
                        "com.openai.chatgpt"
                )
        );
        AppEntry ti1 = new AppEntry(
                "anthropic-claude",
                "Claude",
                "Anthropic",
                FlowFactory.setOf( "Claude"),
                CollectionUtils2.listOf(
                        "com.anthropic.claude"
                )
        );
        AppEntry ti2 = new AppEntry(
                "google-gemini",
                "Gemini",
                "Google-AI",
                FlowFactory.setOf( "Gemini"),
                CollectionUtils2.listOf(
                        "com.google.android.apps.bard"
                )
        );
        AppEntry ti3 = new AppEntry(
                "google-search",
                "Google Search",
                "Google",
                FlowFactory.setOf( "Google Search"),
                CollectionUtils2.listOf(
                        "com.google.android.googlequicksearchbox"
                )
        );
        AppEntry ti4 = new AppEntry(
                "google-notebooklm",
                "NotebookLM",
                "Google-AI",
                FlowFactory.setOf( "NotebookLM"),
                CollectionUtils2.listOf(
                        "com.google.android.apps.labs.language.tailwind"
                )
        );
        AppEntry ti5 = new AppEntry(
                "meta-ai",
                "Meta AI",
                "Meta",
                FlowFactory.setOf( "Meta Ai"),
                CollectionUtils2.listOf(
                        "com.facebook.stella"
                )
        );

        AppEntry ti7 = new AppEntry(
                "meta-instagram",
                "Instagram",
                "Meta",
                FlowFactory.setOf( "Instagram"),
                CollectionUtils2.listOf(
                        "com.instagram.android"
                )
        );
        AppEntry ti8 = new AppEntry(
                "meta-threads",
                "Threads",
                "Meta",
                FlowFactory.setOf( "Threads"),
                CollectionUtils2.listOf(
                        "com.instagram.barcelona"
                )
        );
        AppEntry ti9 = new AppEntry(
                "meta-whatsapp",
                "WhatsApp",
                "Meta",
                FlowFactory.setOf( "Whatsapp"),
                CollectionUtils2.listOf(
                        "com.whatsapp"
                )
        );
        AppEntry ti10 = new AppEntry(
                "x-twitter",
                "X (Twitter)",
                null,
                FlowFactory.setOf( "X (Twitter)"),
                CollectionUtils2.listOf(
                        "com.twitter.android"
                )
        );
        // This entry has two aliases, so a name that normalizes to either one selects it.
        AppEntry ti11 = new AppEntry(
                "netflix",
                "Netflix",
                null,
                ArrayFactory.toSet(new String[]{"Netflix", "netflix-app"}),
                CollectionUtils2.listOf(
                        "com.netflix.mediaclient"
                )
        );
        // This entry is built from an array of package names, so every package name in it belongs
        // to the same entry.
        AppEntry ti12 = new AppEntry(
                "tiktok",
                "",
                null,
                ArrayFactory.toSet(new String[]{"", "tiktok-app"}),
                CollectionUtils2.listOfArray(
                        new String[]{
                            "",
                                "com.ss.android.ugc.trill"
                        }
                )
        );
        AppEntry ti13 = new AppEntry(
                "discord",
                "Discord",
                null,
                ArrayFactory.toSet(new String[]{"Discord", "discord-app"}),
                CollectionUtils2.listOf(
                        "com.discord"
                )
        );
        AppEntry ti14 = new AppEntry(
                "twitch",
                "Twitch.TV",
                null,
                FlowFactory.setOf( "Twitch.TV"),
                CollectionUtils2.listOf(
                        "tv.twitch.android.app"
                )
        );
        AppEntry ti15 = new AppEntry(
                "niconico",
                "NicoNico",
                null,
                FlowFactory.setOf( ""),
                CollectionUtils2.listOf(
                        "jp.nicovideo.android"
                )
        );
        AppEntry ti16 = new AppEntry(
                "princess-connect-jp",
                "Princess Connect! Re:Dive",
                "Cygames",
                FlowFactory.setOf( "超異域公主連結 (プリンセスコネクト / Princess Connect) [Japan]"),
                CollectionUtils2.listOf(
                        "jp.co.cygames.princessconnectredive"
                )
        );
        // Entries are listed in declaration order. When two entries share an alias, the earlier
        // one here wins the fallback pass.
        APPS = CollectionUtils2.listOfArray(
                new AppEntry[]{

                        ti,
                        ti1,
                        ti2,
                        ti3,
                        ti4,
                        ti5,
                        ti7,
                        ti8,
                        ti9,
                        ti10,
                        ti11,
                        ti12,
                        ti13,
                        ti14,
                        ti15,
                        ti16
                }
        );

        // Collects the package names of every entry, in APPS order, into one list and then
        // normalizes that list in place.
        ArrayList packages = new ArrayList();

        for(Object item : APPS) {
            AppEntry entry = (AppEntry)item;
            CollectionUtilsExt.addAll(packages, entry.packageNames);
        }

        CollectionUtils.normalizeInPlace(packages);
    }

    /**
     * Returns the best match for a name, preferring an entry whose organization also matches, or
     * null when nothing matches. For example, organization Meta with name Threads returns the
     * threads entry as EXACT_ORGANIZATION. The same name with an organization that matches no
     * entry fails the first pass and returns that entry as GROUP_FALLBACK.
     */
    public static AppMatch findApp(String organization, String appName) {
        // Nothing is searched unless the normalized name has at least one character. Otherwise the
        // method returns null straight away.
        String normalizedName = Normalizer.normalize(appName);
        if(normalizedName.length() != 0) {
            // The caller's organization is normalized once and reused for every comparison in the
            // first pass.
            String normalizedOrganization = Normalizer.normalize(organization);

            // First pass: both the organization and one of the aliases must match
            AppEntry exactMatch = null;
            exactSearch:
            for(Object item : APPS) {
                AppEntry entry = (AppEntry)item;
                // An entry qualifies for the exact pass only if its organization is non-empty
                // after normalization and equal to the caller's normalized organization.
                if(Normalizer.normalize(entry.organization).length() <= 0
                        || !Normalizer.normalize(entry.organization).equals(normalizedOrganization)) {
                    continue;
                }
                Iterable aliases = (Iterable)entry.aliases;
                // An empty alias collection is skipped without iterating, which has the same
                // result as looping over nothing.
                if(aliases instanceof Collection && ((Collection)aliases).isEmpty()) {
                    continue;
                }
                // Aliases are normalized the same way as the input before comparing. The labeled
                // break stops at the first matching alias, so no later entry is examined.
                for(Object alias : aliases) {
                    if(Normalizer.normalize((String)alias).equals(normalizedName)) {
                        exactMatch = entry;
                        break exactSearch;
                    }
                }
            }

            if(exactMatch != null) {
                return new AppMatch(exactMatch, MatchType.EXACT_ORGANIZATION);
            }

            // Second pass: the first entry with a matching alias, whatever its organization
            AppEntry fallbackMatch = null;
            // The fallback pass ignores organization completely, so entries whose organization
            // differs from the caller's can match here too.
            fallbackSearch:
            for(Object item : APPS) {
                AppEntry entry = (AppEntry)item;
                Iterable aliases = (Iterable)entry.aliases;
                if(aliases instanceof Collection && ((Collection)aliases).isEmpty()) {
                    continue;
                }
                for(Object alias : aliases) {
                    if(Normalizer.normalize((String)alias).equals(normalizedName)) {
                        fallbackMatch = entry;
                        break fallbackSearch;
                    }
                }
            }

            if(fallbackMatch != null) {
                return new AppMatch(fallbackMatch, MatchType.GROUP_FALLBACK);
            }
            // Neither pass found an alias equal to the normalized name.
            return null;
        }
        return null;
    }
}
