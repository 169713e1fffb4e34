/*
 * Holds a protobuf message with two unsigned 32-bit fields, icon (field 1) and visibility (field
 * 2), together with its mutable Builder. A message is fixed once built: the Builder collects
 * values, buildPartial copies them into a new message, and the shared PARSER decodes bytes by
 * running Builder.mergeFrom over the input. Serialization writes only non-zero fields, then any
 * unknown fields kept from parsing, so on the wire a zero value and an absent field look the same.
 * Size and hash are computed on first use and cached in inherited memo fields.
 */
package com.veldanix.mob.services.etbt;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class GpsIconMessage extends GeneratedMessageV3 implements GpsIconMessageOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * -1 means not checked yet and 1 means initialized; the first isInitialized call stores 1
    * because no field is required.
    */
   private byte memoizedIsInitialized;
   private int icon_;
   private int visibility_;
   /**
    * Shared all-zero message; toBuilder and mergeFrom compare against it by identity so they can
    * skip copying.
    */
   private static final GpsIconMessage DEFAULT_INSTANCE = new GpsIconMessage();
   /**
    * Decodes by merging the input into a fresh Builder; on a failure the fields read so far are
    * attached to the thrown exception as the unfinished message, so a caller can still look at the
    * partial data.
    */
   private static final Parser<GpsIconMessage> PARSER = new AbstractParser<GpsIconMessage>() {
      @Override
      public GpsIconMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         GpsIconMessage.Builder builder = GpsIconMessage.newBuilder();

         try {
            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            // A missing required field is reported as the protocol exception type that the parse
            // methods declare.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            // Plain I/O failures are wrapped as well, so they also surface as
            // InvalidProtocolBufferException with the partial message attached.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
            throw exception.setUnfinishedMessage(builder.buildPartial());
         }

         return builder.buildPartial();
      }
   };
   /**
    * These numbers go into the wire tags as number << 3 with wire type 0 in the low bits, which
    * gives tag 8 for icon and tag 16 for visibility.
    */
   public static final int ICON_FIELD_NUMBER = 1;
   public static final int VISIBILITY_FIELD_NUMBER = 2;

   /**
    * Used by Builder.buildPartial; the superclass takes the unknown fields from the builder, and
    * the builder copies the two scalar values in afterwards.
    */
   private GpsIconMessage(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Only used for DEFAULT_INSTANCE and by newInstance; both fields start at 0.
    */
   private GpsIconMessage() {
      this.memoizedIsInitialized = -1;
      this.icon_ = 0;
      this.visibility_ = 0;
   }

   @Override
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new GpsIconMessage();
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ExtendedTbt.internal_static_com_veldanix_grpc_services_GpsIconMessage_descriptor;
   }

   @Override
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ExtendedTbt.internal_static_com_veldanix_grpc_services_GpsIconMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GpsIconMessage.class, GpsIconMessage.Builder.class);
   }

   @Override
   public int getIcon() {
      return this.icon_;
   }

   @Override
   public int getVisibility() {
      return this.visibility_;
   }

   @Override
   public final boolean isInitialized() {
      // Nothing ever stores 0 in the memo here, so this returns true both on the first call and on
      // every later one.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields equal to 0 are skipped, so an all-zero message with no unknown fields serializes to
      // zero bytes.
      if (this.icon_ != 0) {
         output.writeUInt32(1, this.icon_);
      }

      if (this.visibility_ != 0) {
         output.writeUInt32(2, this.visibility_);
      }

      // Unknown fields kept from parsing are written back, so fields this class does not declare
      // survive a parse-and-write round trip.
      this.getUnknownFields().writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // memoizedSize is -1 until it is computed; the message cannot change, so the cached value
      // stays valid. Example: icon=5 and visibility=0 give 1 tag byte plus 1 varint byte, so 2
      // bytes plus the size of the unknown fields.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.icon_ != 0) {
            size += CodedOutputStream.computeUInt32Size(1, this.icon_);
         }

         if (this.visibility_ != 0) {
            size += CodedOutputStream.computeUInt32Size(2, this.visibility_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return this.memoizedSize;
      }
   }

   @Override
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof GpsIconMessage)) {
         // Objects of any other type are handed to the generic superclass comparison.
         return super.equals(obj);
      } else {
         GpsIconMessage other = (GpsIconMessage)obj;
         if (this.getIcon() != other.getIcon()) {
            return false;
         } else if (this.getVisibility() != other.getVisibility()) {
            return false;
         } else {
            // Unknown fields take part in equality, so two messages with the same icon and
            // visibility still differ if only one of them carried extra unknown data.
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   @Override
   public int hashCode() {
      // 0 means not computed yet, so a hash that happens to come out as 0 is recomputed on every
      // call. The multipliers mix in the descriptor, each field number and value, and finally the
      // unknown fields.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 779;
         hash = hash * 37 + getDescriptor().hashCode();
         hash = hash * 37 + 1;
         hash = hash * 53 + this.getIcon();
         hash = hash * 37 + 2;
         hash = hash * 53 + this.getVisibility();
         hash = hash * 29 + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return this.memoizedHashCode;
      }
   }

   /**
    * The byte-based overloads delegate to PARSER and report bad input as
    * InvalidProtocolBufferException.
    */
   public static GpsIconMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GpsIconMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static GpsIconMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GpsIconMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static GpsIconMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GpsIconMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream-based overloads go through parseWithIOException, so read failures reach the caller
    * as IOException.
    */
   public static GpsIconMessage parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static GpsIconMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * follow one another in one stream.
    */
   public static GpsIconMessage parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static GpsIconMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static GpsIconMessage parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static GpsIconMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public GpsIconMessage.Builder newBuilderForType() {
      return newBuilder();
   }

   public static GpsIconMessage.Builder newBuilder() {
      // The default instance's toBuilder returns an empty Builder, so every call gets a new
      // independent one.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static GpsIconMessage.Builder newBuilder(GpsIconMessage prototype) {
      // Merge rules apply here, so zero fields of the prototype leave the new builder's zero
      // values as they are.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   @Override
   public GpsIconMessage.Builder toBuilder() {
      // The default instance has nothing to copy, so an empty builder is returned without a merge.
      return this == DEFAULT_INSTANCE ? new GpsIconMessage.Builder() : new GpsIconMessage.Builder().mergeFrom(this);
   }

   @Override
   protected GpsIconMessage.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // The parent is kept by the superclass so that changes on a nested builder are reported to
      // its owner through onChanged.
      GpsIconMessage.Builder builder = new GpsIconMessage.Builder(parent);
      return builder;
   }

   public static GpsIconMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<GpsIconMessage> parser() {
      return PARSER;
   }

   @Override
   public Parser<GpsIconMessage> getParserForType() {
      return PARSER;
   }

   @Override
   public GpsIconMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message with its own copy of both fields; setters called after
    * build do not affect messages already built.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<GpsIconMessage.Builder> implements GpsIconMessageOrBuilder {
      private int icon_;
      private int visibility_;

      public static final Descriptors.Descriptor getDescriptor() {
         return ExtendedTbt.internal_static_com_veldanix_grpc_services_GpsIconMessage_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ExtendedTbt.internal_static_com_veldanix_grpc_services_GpsIconMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GpsIconMessage.class, GpsIconMessage.Builder.class);
      }

      private Builder() {
      }

      private Builder(BuilderParent parent) {
         super(parent);
      }

      @Override
      public GpsIconMessage.Builder clear() {
         // super.clear also drops the unknown fields collected so far.
         super.clear();
         this.icon_ = 0;
         this.visibility_ = 0;
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return ExtendedTbt.internal_static_com_veldanix_grpc_services_GpsIconMessage_descriptor;
      }

      @Override
      public GpsIconMessage getDefaultInstanceForType() {
         return GpsIconMessage.getDefaultInstance();
      }

      @Override
      public GpsIconMessage build() {
         // isInitialized always returns true for this type, so build returns the same result as
         // buildPartial and does not throw.
         GpsIconMessage result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public GpsIconMessage buildPartial() {
         GpsIconMessage result = new GpsIconMessage(this);
         result.icon_ = this.icon_;
         result.visibility_ = this.visibility_;
         // Tells the superclass a message was built from this builder, before the result is
         // returned.
         this.onBuilt();
         return result;
      }

      @Override
      public GpsIconMessage.Builder clone() {
         return super.clone();
      }

      @Override
      public GpsIconMessage.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      @Override
      public GpsIconMessage.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      @Override
      public GpsIconMessage.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      @Override
      public GpsIconMessage.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      @Override
      public GpsIconMessage.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      @Override
      public GpsIconMessage.Builder mergeFrom(Message other) {
         // A GpsIconMessage takes the typed merge below; any other Message goes through the
         // descriptor-based generic merge.
         if (other instanceof GpsIconMessage) {
            return this.mergeFrom((GpsIconMessage)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public GpsIconMessage.Builder mergeFrom(GpsIconMessage other) {
         // Only non-zero values overwrite, so merging cannot reset a field to 0; clearIcon and
         // clearVisibility do that. Example: builder icon=3, other icon=0 and visibility=2 leaves
         // icon at 3 and sets visibility to 2.
         if (other == GpsIconMessage.getDefaultInstance()) {
            return this;
         } else {
            if (other.getIcon() != 0) {
               this.setIcon(other.getIcon());
            }

            if (other.getVisibility() != 0) {
               this.setVisibility(other.getVisibility());
            }

            // Unknown fields of the source are merged into this builder's set rather than
            // replacing it.
            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      @Override
      public GpsIconMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // The registry must be non-null even though none of this message's fields use extensions.
         Objects.requireNonNull(extensionRegistry);
         boolean done = false;

         try {
            while (!done) {
               // readTag returns 0 at the end of the input, which ends the loop.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier value,
               // so the last one in the input wins.
               case 8:
                  this.icon_ = input.readUInt32();
                  break;
               case 16:
                  this.visibility_ = input.readUInt32();
                  break;
               // Any other tag is stored as an unknown field; parseUnknownField returns false on
               // an end-group tag, which also stops the loop.
               default:
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // If the protocol exception wraps an underlying IOException, that IOException is
            // rethrown instead.
            throw e.unwrapIOException();
         } finally {
            // Runs on failure too, so a parent builder is told about the fields already read into
            // this builder.
            this.onChanged();
         }

         return this;
      }

      @Override
      public int getIcon() {
         return this.icon_;
      }

      /**
       * Any int is accepted and written as uint32, so a negative value goes on the wire as its
       * unsigned 32-bit pattern: -1 becomes 4294967295 and takes 5 varint bytes.
       */
      public GpsIconMessage.Builder setIcon(int value) {
         this.icon_ = value;
         this.onChanged();
         return this;
      }

      public GpsIconMessage.Builder clearIcon() {
         this.icon_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public int getVisibility() {
         return this.visibility_;
      }

      public GpsIconMessage.Builder setVisibility(int value) {
         this.visibility_ = value;
         this.onChanged();
         return this;
      }

      public GpsIconMessage.Builder clearVisibility() {
         this.visibility_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public final GpsIconMessage.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      @Override
      public final GpsIconMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
