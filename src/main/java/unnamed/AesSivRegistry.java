/*
 * Holds the serialization specs for AES-SIV keys, hands them to the shared serialization registry,
 * and converts between key variants and output prefix types. The four specs are built once during
 * class initialization. register() adds them to SerializationRegistry.INSTANCE in a fixed order.
 * prefixMap and toOutputPrefix give the two directions of the variant/prefix mapping.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AesSivRegistry {
   public static final KeyManagerSpec keyManager = new KeyManagerSpec(AesSivSpec.class, new SerializationStep(27));
   public static final KeyTemplateSpec keyTemplate = new KeyTemplateSpec("type.googleapis.com/google.crypto.tink.AesSivKey", new SerializationStep(28));
   public static final KeyManagerSpecV2 keyManagerV2 = new KeyManagerSpecV2(AesSivKeyModel.class, new SerializationStep(29));
   public static final KeyTemplateSpecV2 keyTemplateV2;
   /**
    * Maps each variant to its prefix type and is made read-only once the static block fills it. It
    * has no entry for the LEGACY prefix type.
    */
   public static final Map prefixMap;

   static {
      keyTemplateV2 = new KeyTemplateSpecV2("type.googleapis.com/google.crypto.tink.AesSivKey", new KeyParseStep(0));
      HashMap result = new HashMap();
      result.put(AesSivVariant.NO_PREFIX, PrefixType.RAW);
      result.put(AesSivVariant.TINK, PrefixType.TINK);
      result.put(AesSivVariant.CRUNCHY, PrefixType.CRUNCHY);
      prefixMap = Collections.unmodifiableMap(result);
   }

   public static void register() throws GeneralSecurityException {
      SerializationRegistry registry = SerializationRegistry.INSTANCE;
      registry.registerKeyManager(keyManager);
      registry.registerKeyTemplate(keyTemplate);
      registry.registerKeyManagerV2(keyManagerV2);
      registry.registerKeyTemplateV2(keyTemplateV2);
   }

   /**
    * RAW, TINK and CRUNCHY map back one to one, and LEGACY also yields CRUNCHY, so this is not the
    * exact inverse of prefixMap. Any other value, null included, fails the LEGACY check and throws
    * GeneralSecurityException.
    */
   public static AesSivVariant toOutputPrefix(PrefixType outputPrefixType) throws GeneralSecurityException {
      AesSivVariant crunchy = AesSivVariant.CRUNCHY;
      if (outputPrefixType == PrefixType.RAW) {
         return AesSivVariant.NO_PREFIX;
      }
      if (outputPrefixType == PrefixType.TINK) {
         return AesSivVariant.TINK;
      }
      if (outputPrefixType == PrefixType.CRUNCHY) {
         return crunchy;
      }
      if (outputPrefixType != PrefixType.LEGACY) {
         throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
      }
      return crunchy;
   }
}
