/*
 * Reads, holds and writes a list of Item messages as field 1 of the lite protocol buffer wire
 * format. Bytes go through PARSER into the stream constructor, which collects items into a new
 * list and keeps every other field as raw unknownFields; writeTo emits each item as field 1 and
 * then copies those raw bytes back unchanged. The nested Builder gathers items and unknown fields
 * from other messages or from streams, and buildPartial hands its list to a new message after
 * freezing it. Lists are shared by reference between builders and messages, so a bit flag records
 * when a list may be changed and forces a copy into a new ArrayList before any add.
 */
package app.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Built with the no-init constructor, so items is null until the static block below runs
   * initFields. Builder.mergeFrom matches this object by identity.
   */
  public static final ItemList DEFAULT_INSTANCE = new ItemList(true);
  
  /**
   * Each parse runs the stream constructor; on malformed input it throws with the partly filled
   * message attached, which Builder.mergeFrom(CodedInputStream) reads back.
   */
  public static Parser<ItemList> PARSER = new AbstractParser<ItemList>() {
      @Override
      public ItemList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ItemList(input, extensionRegistry);
      }
    };
  
  /**
   * Holds the shared empty list after initFields, or an unmodifiable wrapper after parsing or
   * building; the builder constructor leaves it null, so buildPartial must call setItems.
   */
  public List<Item> items;
  
  /**
   * Starts at -1; isInitialized turns it into 1 on its first call and answers true from the cache
   * after that.
   */
  public byte memoizedIsInitialized = -1;
  
  /**
   * -1 means not computed yet; getSerializedSize() stores its sum here and never recounts.
   */
  public int memoizedSerializedSize = -1;
  
  /**
   * Raw bytes of all fields other than field 1, kept so writeTo can write them back as read;
   * ByteString.EMPTY for the default instance.
   */
  public final ByteString unknownFields;
  
  static {
    DEFAULT_INSTANCE.initFields();
  }
  
  /**
   * Takes only unknownFields from the builder; items stays null until buildPartial sets it.
   */
  public ItemList(GeneratedMessageLite.Builder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  public ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Starting from initFields means input with no field-1 entries keeps the shared empty list and
    // allocates nothing.
    initFields();
    ByteString.Output unknownFieldsOutput = ByteString.newOutput();
    // parseUnknownField copies unrecognised fields through this stream into unknownFieldsOutput;
    // the second argument is the buffer size, and the flush in finally pushes out whatever the
    // buffer still holds.
    CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
    boolean done = false;
    // Bit 0 set means items now points at an ArrayList this constructor created and may add to.
    int mutableBits = 0;
    try {
      while (!done) {
        int tag = input.readTag();
        // A tag of 0 ends the loop, and so does a false result from parseUnknownField. 10 is (1 << 3) | 2: field
        // 1, length-delimited.
        if (tag != 0) {
          // field 1, length-delimited: one Item
          if (tag == 10) {
            if ((mutableBits & 0x1) != 1) {
              this.items = new ArrayList<Item>();
              mutableBits |= 0x1;
            } 
            // readMessage reads a length and parses that many bytes with Item.PARSER, so tag 10
            // followed by length 3 consumes the next 3 bytes as one Item.
            this.items.add(input.readMessage(Item.PARSER, extensionRegistry));
            continue;
          }  
          if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag))
            continue; 
        }
        done = true;
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read message travels with the exception so a caller can still merge the items
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped the same way, keeping their message text.
      throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message exposes a read-only
      // list.
      if ((mutableBits & 0x1) == 1)
        this.items = Collections.unmodifiableList(this.items); 
      try {
        unknownFieldsCodedOutput.flush();
      } catch (IOException e) {
        // a failed flush leaves the unknown fields collected so far
      } finally {
        this.unknownFields = unknownFieldsOutput.toByteString();
      } 
      makeExtensionsImmutable();
    }
  }
  
  /**
   * DEFAULT_INSTANCE is built this way, and the static block fills items afterwards.
   */
  public ItemList(boolean noInit) {
    this.unknownFields = ByteString.EMPTY;
  }
  
  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public ItemList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * These static accessors let the builder read and replace items and read unknownFields directly;
   * setItems returns the list it stored.
   */
  public static List getItems(ItemList itemList) {
    return itemList.items;
  }
  
  public static List setItems(ItemList itemList, List items) {
    itemList.items = items;
    return items;
  }
  
  public static ByteString getUnknownFields(ItemList itemList) {
    return itemList.unknownFields;
  }
  
  public final void initFields() {
    // Collections.emptyList is an immutable list, so adding to it throws; both the parser and the
    // builder switch to an ArrayList before adding.
    this.items = Collections.emptyList();
  }
  
  public static Builder newBuilder() {
    return Builder.newBuilder();
  }
  
  /**
   * Copies the prototype's items and unknown fields into a fresh builder; passing the default
   * instance gives an empty builder.
   */
  public static Builder newBuilder(ItemList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public int getItemsCount() {
    return this.items.size();
  }
  
  public List<Item> getItemsList() {
    return this.items;
  }
  
  @Override
  public Parser<ItemList> getParserForType() {
    return PARSER;
  }
  
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size; 
    size = 0;
    for (int index = 0; index < this.items.size(); index++)
      size += CodedOutputStream.computeMessageSize(1, this.items.get(index)); 
    size += this.unknownFields.size();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  public final boolean isInitialized() {
    byte state = this.memoizedIsInitialized;
    if (state == 1)
      return true; 
    if (state == 0)
      return false; 
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  
  @Override
  public Builder toBuilder() {
    return newBuilder(this);
  }
  
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    for (int index = 0; index < this.items.size(); index++)
      output.writeMessage(1, this.items.get(index)); 
    output.writeRawBytes(this.unknownFields);
  }
  
  /**
   * Keeps items copy-on-write: bit 0 of bitField0_ is set only while items is an ArrayList this
   * builder made and may change.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<ItemList, ItemList.Builder> implements MessageLiteOrBuilder {
    public int bitField0_;
    
    /**
     * May later point at a list owned by a message, which is why every add goes through
     * ensureItemsIsMutable first.
     */
    public List<Item> items = Collections.emptyList();
    
    public Builder() {
      maybeForceBuilderInitialization();
    }
    
    public static Builder create() {
      return new Builder();
    }
    
    /**
     * Copies once per change of ownership: the first call after the list was shared or frozen
     * makes an ArrayList copy and sets bit 0, and later calls do nothing.
     */
    public final void ensureItemsIsMutable() {
      if ((this.bitField0_ & 0x1) != 1) {
        this.items = new ArrayList<Item>(this.items);
        this.bitField0_ |= 0x1;
      } 
    }
    
    public static Builder newBuilder() {
      return create();
    }
    
    @Override
    public ItemList getDefaultInstanceForType() {
      return ItemList.getDefaultInstance();
    }
    
    @Override
    public final boolean isInitialized() {
      return true;
    }
    
    public final void maybeForceBuilderInitialization() {}
    
    @Override
    public ItemList build() {
      ItemList itemList = buildPartial();
      if (itemList.isInitialized())
        return itemList; 
      throw newUninitializedMessageException(itemList);
    }
    
    /**
     * Freezes the builder's list and gives that same wrapped list to the message, clearing bit 0
     * so a later add here copies instead of changing the built message.
     */
    public ItemList buildPartial() {
      ItemList itemList = new ItemList(this);
      if ((this.bitField0_ & 0x1) == 1) {
        this.items = Collections.unmodifiableList(this.items);
        this.bitField0_ &= 0xFFFFFFFE;
      } 
      ItemList.setItems(itemList, this.items);
      return itemList;
    }
    
    @Override
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }
    
    @Override
    public Builder mergeFrom(ItemList other) {
      if (other == ItemList.getDefaultInstance())
        return this; 
      if (!ItemList.getItems(other).isEmpty()) {
        if (this.items.isEmpty()) {
          this.items = ItemList.getItems(other);
          this.bitField0_ &= 0xFFFFFFFE;
        } else {
          ensureItemsIsMutable();
          this.items.addAll(ItemList.getItems(other));
        } 
      } 
      setUnknownFields(getUnknownFields().concat(ItemList.getUnknownFields(other)));
      return this;
    }
    
    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ItemList itemList = null;
      try {
        itemList = ItemList.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        itemList = (ItemList)e.getUnfinishedMessage();
        throw e;
      } finally {
        if (itemList != null)
          mergeFrom(itemList); 
      } 
      return this;
    }
  }
}
