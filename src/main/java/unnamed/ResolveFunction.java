/*
 * Resolves a class Key to a DeserializedClass, or null. Plugins get the first chance; excluded
 * keys and keys without class data return null. A top-level class is placed in the first matching
 * package fragment with a new resolution context. A nested class is resolved by first
 * deserializing its outer class through the resolver and reusing that class's parentContext.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class ResolveFunction extends LambdaBase implements OneArgFunction {
   final Resolver resolver;

   public ResolveFunction(Resolver resolver) {
      super(1);
      this.resolver = resolver;
   }

   @Override
   public final Object invoke(Object path) {
      final Request request = (Request) path;
      final Resolver resolver = this.resolver;
      final Key key = request.key;
      ResolverComponents context = resolver.components;

      // The first plugin that returns non-null wins, and this happens before the exclusion check.
      for (Plugin plugin : (Iterable<Plugin>) context.plugins) {
         ResolvedClass delegate2 = plugin.resolve(key);
         if (delegate2 != null) {
            return delegate2;
         }
      }

      if (Resolver.EXCLUDED.contains(key)) {
         return null;
      } else {
         // Class data carried on the request is used as is; otherwise the finder is asked.
         ClassData initalData = request.classData;
         if (initalData == null) {
            initalData = context.classDataFinder.findClassData(key);
            if (initalData == null) {
               return null;
            }
         }

         ResolutionContext parent;
         NameTable pathA = initalData.nameTable;
         ClassProto pathB = initalData.classProto;
         MetadataVersion serializedData = initalData.metadataVersion;
         SourceInfo source = initalData.source;
         Key parentKey = key.outerKey();
         // A null outer key marks a top-level class.
         if (parentKey == null) {
            FragmentProvider tmpTable = context.fragmentProvider;
            PackageName packageKey = key.packageName();
            ArrayList file = new ArrayList();
            // Fragments are scanned in the order collectFragments adds them. The first one that
            // either does not index its classes or lists the short name is chosen, and if none
            // qualifies the result is null.
            tmpTable.collectFragments(packageKey, file);
            PackageFragment abstractClass = null;
            for (Object o : file) {
               PackageFragment candidate = (PackageFragment) o;
               // Fragments that do not index their classes are taken as they are
               if (!(candidate instanceof DeserializedFragment)) {
                  abstractClass = candidate;
                  break;
               }
               ShortName name = key.shortName();
               if (((ClassNameIndex) ((DeserializedFragment) candidate).getClassNameIndex()).getClassNames().contains(name)) {
                  abstractClass = candidate;
                  break;
               }
            }

            if (abstractClass == null) {
               return null;
            }

            TypeTableProto initalEntries = pathB.getTypeTableProto();
            TypeTable nameResolver = new TypeTable(Objects.requireNonNull(initalEntries));
            VersionTableProto typeTable = pathB.getVersionTableProto();
            VersionTable typeTable2;
            // An empty version table proto maps to the shared VersionTable.EMPTY.
            if (typeTable.getCount() == 0) {
               typeTable2 = VersionTable.EMPTY;
            } else {
               Object companion = VersionTable.COMPANION;
               typeTable2 = new VersionTable(0);
            }
            EmptyValueList v4 = EmptyValueList.INSTANCE;
            parent = new ResolutionContext(context, pathA, abstractClass, nameResolver, typeTable2, serializedData, null, null, v4);
         } else {
            // The outer class goes back through the resolver, so nested lookups recurse until they
            // reach a top-level class; any result that is not a DeserializedClass ends in null.
            ResolvedClass applied = resolver.deserializeClass(parentKey, null);
            DeserializedClass classLikeDescriptor = applied instanceof DeserializedClass ? (DeserializedClass) applied : null;
            if (classLikeDescriptor == null) {
               return null;
            }

            ShortName name = key.shortName();
            // The outer class must list this short name among its classifier names.
            if (!classLikeDescriptor.getMemberScope().classifierNames().contains(name)) {
               return null;
            }

            parent = classLikeDescriptor.parentContext;
         }

         // Both branches end by building a DeserializedClass from the chosen context, the class
         // proto, the name table, the metadata version and the source.
         return new DeserializedClass(parent, pathB, pathA, serializedData, source);
      }
   }
}
