/*
 * Carries one protobuf message as raw bytes. The stream constructor copies every field it meets
 * into unknownFields, writeTo writes those bytes back, and getSerializedSize reports their length.
 * PARSER parses through that constructor. The Builder gathers bytes by concatenation and wraps
 * them in a new Item on build.
 */
package app.message;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

/**
 * One entry of ItemList (its field 1). No field of an item is read here, so every field it holds
 * is kept as it came, among the unknown fields, and written back unchanged.
 */
public final class Item extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Holds no bytes, so it serializes to nothing, and merging it adds nothing.
   */
  public static final Item DEFAULT_INSTANCE = new Item(ByteString.EMPTY);

  public static Parser<Item> PARSER = new AbstractParser<Item>() {
      @Override
      public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Item(input, extensionRegistry);
      }
    };

  public final ByteString unknownFields;

  public Item(ByteString unknownFields) {
    this.unknownFields = unknownFields;
  }

  public Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    ByteString.Output unknownFieldsOutput = ByteString.newOutput();
    // A buffer of one byte sends almost every write straight through to unknownFieldsOutput. The
    // flush below pushes out the rest.
    CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
    try {
      int tag;
      do {
        tag = input.readTag();
      } while (tag != 0 && parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag));
      unknownFieldsCodedOutput.flush();
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Placed in finally so that the final field is set on every path, including the throws above
      // that attach this item as the unfinished message.
      this.unknownFields = unknownFieldsOutput.toByteString();
      makeExtensionsImmutable();
    }
  }

  @Override
  public Item getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<Item> getParserForType() {
    return PARSER;
  }

  @Override
  public int getSerializedSize() {
    // Equals the stored byte count, because writeTo emits those bytes with no tag or length prefix
    // added.
    return unknownFields.size();
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    output.writeRawBytes(unknownFields);
  }

  @Override
  public Builder newBuilderForType() {
    return new Builder();
  }

  @Override
  public Builder toBuilder() {
    return new Builder().mergeFrom(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Item, Item.Builder> implements MessageLiteOrBuilder {
    @Override
    public Item getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public boolean isInitialized() {
      return true;
    }

    @Override
    public Item build() {
      return buildPartial();
    }

    public Item buildPartial() {
      return new Item(getUnknownFields());
    }

    @Override
    public Builder clone() {
      return new Builder().mergeFrom(buildPartial());
    }

    @Override
    public Builder mergeFrom(Item other) {
      // Concatenation follows protobuf merge rules. Merging item A, then B, gives A's bytes
      // followed by B's, so a singular field in B overrides A's while repeated fields append.
      return setUnknownFields(getUnknownFields().concat(other.unknownFields));
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // Parses a whole Item before appending its bytes, so a parse failure leaves this builder
      // unchanged.
      return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
    }
  }
}
