/*
 * Message type holding one repeated list of Item values. A single default instance is created and
 * registered in the static block, and builders come from it. dynamicMethod answers numbered
 * requests with an initialized flag, schema info, a new instance, a builder, the default instance
 * or a lazily created shared parser.
 */
package unnamed;

public final class ItemListMessage extends ProtoBase {
   private ItemList items;
   private static final ItemListMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;

   public ItemListMessage() {
      // Starts on the shared empty list; addItem copies the list before the first write.
      this.items = EmptyProtoList.INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final void addItem(Item item) {
      ItemList tmpList = this.items;
      // An immutable list is replaced by a copy, requested at twice the current size, before the
      // item is added.
      if (!((ImmutableFlag)tmpList).mutable) {
         tmpList = tmpList.copyWithCapacity(tmpList.size() * 2);
         this.items = tmpList;
      }

      tmpList.add(item);
   }

   @Override
   public final Object dynamicMethod(int flag, ProtoBase builderInstance) {
      switch(ComposeNodeInserter.toIndex(flag)){
         case 0:
            return (byte)1;
         case 1:
         default:
            // throw null raises a NullPointerException for index 1 and for any unlisted index.
            throw null;
         case 2:
            Object[] arrayOfObject = new Object[]{"", Item.class};
            return new RawInfo(DEFAULT_INSTANCE, "", arrayOfObject);
         case 3:
            return new ItemListMessage();
         case 4:
            return new Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the class: because the field is volatile, later calls skip
            // the lock once the LazyParser has been published.
            MessageParser tmpParser = ItemListMessage.PARSER;
            if (tmpParser == null) {
               synchronized(ItemListMessage.class){
                  tmpParser = PARSER;
                  if (tmpParser == null) {
                     tmpParser = new LazyParser(DEFAULT_INSTANCE);
                     PARSER = tmpParser;
                  }
               }
            }
            return tmpParser;
      }
   }

   static {
      ProtoBase.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE = new ItemListMessage());
   }
}
