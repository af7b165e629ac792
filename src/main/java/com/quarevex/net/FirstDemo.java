package com.quarevex.net;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FirstDemo
{
    private FirstDemo()
    {
    }

    public static void registerAllExtensions(ExtensionRegistryLite ignoreRegistry)
    {
        // ignore
    }

    public static void registerAllExtensions(ExtensionRegistry registry)
    {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * <pre>
     * 内层
     * </pre>
     * <p>
     * Protobuf type {@code Result}
     */
    public static final class Result extends GeneratedMessageV3 implements ResultOrBuilder
    {
        private Result(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }

        private Result()
        {
            this.url_ = ("");
            this.title_ = ("");
            this.snippets_ = LazyStringArrayList.EMPTY;
        }

        private Result(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(extensionRegistry);
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;

            try
            {
                while (!done)
                {
                    try
                    {
                        int tag = stream.readTag();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                url_ = stream.readStringRequireUtf8();
                                break;
                            case 18:
                                title_ = stream.readStringRequireUtf8();
                                break;
                            case 26:
                                String s = stream.readStringRequireUtf8();
                                if ((mutable_bitField0_ & 0x00000001) == 0)
                                {
                                    snippets_ = new LazyStringArrayList();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                snippets_.add(s);
                                break;
                            default:
                                if (!parseUnknownField(stream, unknownFields, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e)
                    {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            }
            finally
            {
                if ((mutable_bitField0_ & 0x00000001) != 0)
                {
                    snippets_ = snippets_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static FirstDemo.Result parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static FirstDemo.Result parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FirstDemo.Result parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static FirstDemo.Result parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FirstDemo.Result parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static FirstDemo.Result parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FirstDemo.Result parseFrom(InputStream input) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FirstDemo.Result parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FirstDemo.Result parseFrom(CodedInputStream input) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FirstDemo.Result parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FirstDemo.Result parseDelimitedFrom(InputStream input) throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FirstDemo.Result parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FirstDemo.Result prototype)
        {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static FirstDemo.Result getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FirstDemo.Result> parser()
        {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return FirstDemo.internal_static_Result_descriptor;
        }

        public static final int URL_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int SNIPPETS_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final FirstDemo.Result DEFAULT_INSTANCE = new FirstDemo.Result();
        private static final Parser<FirstDemo.Result> PARSER = new AbstractParser<FirstDemo.Result>()
        {
            @Override
            public FirstDemo.Result parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return new FirstDemo.Result(input, extensionRegistry);
            }
        };
        private volatile Object url_;
        private volatile Object title_;
        private LazyStringList snippets_;
        private byte memoizedIsInitialized = -1;

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return FirstDemo.internal_static_Result_fieldAccessorTable.ensureFieldAccessorsInitialized(FirstDemo.Result.class, Builder.class);
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused)
        {
            return new FirstDemo.Result();
        }

        /**
         * <code>string url = 1;</code>
         */
        @Override
        public String getUrl()
        {
            Object ref = url_;
            if (ref instanceof String)
                return (String) ref;
            ByteString s = (ByteString) ref;
            String s2 = s.toStringUtf8();
            url_ = s2;
            return s2;
        }

        /**
         * <code>string url = 1;</code>
         */
        @Override
        public ByteString getUrlBytes()
        {
            Object ref = url_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                return (ByteString) (url_ = b);
            }
            else
                return (ByteString) ref;
        }

        /**
         * <code>string title = 2;</code>
         */
        @Override
        public String getTitle()
        {
            Object ref = title_;
            if (ref instanceof String)
                return (String) ref;
            ByteString s = (ByteString) ref;
            String s2 = s.toStringUtf8();
            title_ = s2;
            return s2;
        }

        /**
         * <code>string title = 2;</code>
         */
        @Override
        public ByteString getTitleBytes()
        {
            Object reg = title_;
            if (reg instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) reg);
                return (ByteString) (title_ = b);
            }
            else
                return (ByteString) reg;
        }

        /**
         * <code>repeated string snippets = 3;</code>
         */
        @Override
        public ProtocolStringList getSnippetsList()
        {
            return this.snippets_;
        }

        /**
         * <code>repeated string snippets = 3;</code>
         */
        @Override
        public int getSnippetsCount()
        {
            return this.snippets_.size();
        }

        /**
         * <code>repeated string snippets = 3;</code>
         */
        @Override
        public String getSnippets(final int index)
        {
            return this.snippets_.get(index);
        }

        /**
         * <code>repeated string snippets = 3;</code>
         */
        @Override
        public ByteString getSnippetsBytes(final int index)
        {
            return this.snippets_.getByteString(index);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean isInitialized()
        {
            final byte done = memoizedIsInitialized;
            if (done == 1)
                return true;
            if (done == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException
        {
            if (!getUrlBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, 1, this.url_);
            }
            if (!getTitleBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, 2, this.title_);
            }
            for (int it = 0; it < this.snippets_.size(); it++)
            {
                GeneratedMessageV3.writeString(output, 3, this.snippets_.getRaw(it));
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getSerializedSize()
        {
            int size = this.memoizedSize;
            if (size != -1)
                return size;

            size = 0;

            if (!getUrlBytes().isEmpty())
            {
                size += GeneratedMessageV3.computeStringSize(1, url_);
            }
            if (!getTitleBytes().isEmpty())
            {
                size += GeneratedMessageV3.computeStringSize(2, title_);
            }
            int dataSize = 0;
            for (int it = 0; it < this.snippets_.size(); it++)
            {
                dataSize += computeStringSizeNoTag(this.snippets_.getRaw(it));
            }
            size += dataSize;
            size += 1 * getSnippetsList().size();

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
                return true;
            if (!(obj instanceof FirstDemo.Result))
                return super.equals(obj);

            final FirstDemo.Result other = (FirstDemo.Result) obj;

            if (!getUrl().equals(other.getUrl()))
                return false;
            if (!getTitle().equals(other.getTitle()))
                return false;
            if (!getSnippetsList().equals(other.getSnippetsList()))
                return false;
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;

            int hash = 779;
            hash = hash * 37 + getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + getUrl().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + getTitle().hashCode();
            if (getSnippetsCount() > 0)
            {
                hash = hash * 37 + 3;
                hash = hash * 53 + getSnippetsList().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        @Override
        public Builder toBuilder()
        {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public FirstDemo.Result getDefaultInstanceForType()
        {
            return FirstDemo.Result.DEFAULT_INSTANCE;
        }

        @Override
        public Parser<FirstDemo.Result> getParserForType()
        {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent)
        {
            return new Builder(parent);
        }

        /**
         * <pre>
         * 内层
         * </pre>
         * <p>
         * Protobuf type {@code Result}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResultOrBuilder
        {
            private int bitField0_;
            private Object url_ = "";
            private Object title_ = "";
            private LazyStringList snippets_ = LazyStringArrayList.EMPTY;

            /**
             * Use {@link FirstDemo.Result#newBuilder()} to construct.
             */
            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            /**
             * Use {@link FirstDemo.Result#newBuilderForType(GeneratedMessageV3.BuilderParent)} to construct.
             *
             * @param parent parent message builder
             */
            private Builder(GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return FirstDemo.internal_static_Result_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable()
            {
                return internal_static_Result_fieldAccessorTable.ensureFieldAccessorsInitialized(FirstDemo.Result.class, FirstDemo.Result.Builder.class);
            }

            private void maybeForceBuilderInitialization()
            {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                {
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return FirstDemo.internal_static_Result_descriptor;
            }

            @Override
            public FirstDemo.Result getDefaultInstanceForType()
            {
                return FirstDemo.Result.getDefaultInstance();
            }

            @Override
            public FirstDemo.Result build()
            {
                FirstDemo.Result res = buildPartial();
                if (!res.isInitialized())
                {
                    throw AbstractMessage.Builder.newUninitializedMessageException(res);
                }
                return res;
            }

            @Override
            public FirstDemo.Result buildPartial()
            {
                FirstDemo.Result res = new FirstDemo.Result(this);
                res.url_ = this.url_;
                res.title_ = this.title_;
                if ((bitField0_ & 0x00000001) != 0)
                {
                    this.snippets_ = this.snippets_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                res.snippets_ = this.snippets_;
                onBuilt();
                return res;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value)
            {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field)
            {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof)
            {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
            {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
            {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields)
            {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
            {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clear()
            {
                super.clear();
                this.url_ = "";
                this.title_ = "";
                snippets_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone()
            {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message message)
            {
                if (message instanceof FirstDemo.Result)
                {
                    return mergeFrom((FirstDemo.Result) message);
                }
                else
                {
                    super.mergeFrom(message);
                    return this;
                }
            }

            public Builder mergeFrom(FirstDemo.Result other)
            {
                if (other == FirstDemo.Result.getDefaultInstance())
                    return this;
                if (!other.getUrl().isEmpty())
                {
                    this.url_ = other.url_;
                    onChanged();
                }
                if (!other.getTitle().isEmpty())
                {
                    this.title_ = other.title_;
                    onChanged();
                }
                if (!other.snippets_.isEmpty())
                {
                    if (this.snippets_.isEmpty())
                    {
                        this.snippets_ = other.snippets_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    else
                    {
                        ensureSnippetsIsMutable();
                        this.snippets_.addAll(other.snippets_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized()
            {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                FirstDemo.Result parsedMessage = null;
                try
                {
                    parsedMessage = FirstDemo.Result.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (FirstDemo.Result) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureSnippetsIsMutable()
            {
                if ((bitField0_ & 0x00000001) == 0)
                {
                    this.snippets_ = new LazyStringArrayList(this.snippets_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>string url = 1;</code>
             */
            @Override
            public String getUrl()
            {
                Object ref = url_;
                if (!(ref instanceof String))
                {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                }
                else
                    return (String) ref;
            }

            /**
             * <code>string url = 1;</code>
             */
            @Override
            public ByteString getUrlBytes()
            {
                Object ref = url_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    return (ByteString) (url_ = b);
                }
                else
                    return (ByteString) ref;
            }

            /**
             * <code>string url = 1;</code>
             *
             * @param value string url = 1
             * @return builder res
             */
            public Builder setUrl(final String value)
            {
                Objects.requireNonNull(value);
                url_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string url = 1;</code>
             */
            public Builder clearUrl()
            {
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * <code>string url = 1;</code>
             *
             * @param value string value
             * @return builder res
             */
            public Builder setUrlBytes(final ByteString value)
            {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string title = 2;</code>
             */
            @Override
            public String getTitle()
            {
                Object ref = this.title_;
                if (!(ref instanceof String))
                {
                    final String s = ((ByteString) ref).toStringUtf8();
                    this.title_ = s;
                    return s;
                }
                else
                {
                    return (String) ref;
                }
            }

            /**
             * <code>string title = 2;</code>
             */
            @Override
            public ByteString getTitleBytes()
            {
                Object ref = this.title_;
                if (ref instanceof String)
                {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    return (ByteString) (this.title_ = b);
                }
                else
                {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string title = 2;</code>
             *
             * @param value string title = 2
             * @return builder res
             */
            public Builder setTitle(String value)
            {
                Objects.requireNonNull(value);
                this.title_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string title = 2;</code>
             *
             * @return builder res
             */
            public Builder clearTitle()
            {
                this.title_ = getDefaultInstance().getTitle();
                this.onChanged();
                return this;
            }

            /**
             * <code>string title = 2;</code>
             *
             * @param bytes title bytes
             * @return builder res
             */
            public Builder setTitleBytes(final ByteString bytes)
            {
                Objects.requireNonNull(bytes);
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                this.title_ = bytes;
                this.onChanged();
                return this;
            }

            /**
             * <code>repeated string snippets = 3;</code>
             */
            @Override
            public ProtocolStringList getSnippetsList()
            {
                return snippets_.getUnmodifiableView();
            }

            /**
             * <code>repeated string snippets = 3;</code>
             */
            @Override
            public int getSnippetsCount()
            {
                return snippets_.size();
            }

            /**
             * <code>repeated string snippets = 3;</code>
             */
            @Override
            public String getSnippets(int index)
            {
                return snippets_.get(index);
            }

            /**
             * <code>repeated string snippets = 3;</code>
             */
            @Override
            public ByteString getSnippetsBytes(int index)
            {
                return snippets_.getByteString(index);
            }

            /**
             * <code>repeated string snippets = 3;</code>
             *
             * @param index   snippets index
             * @param value value
             * @return builder res
             */
            public Builder setSnippets(int index, String value)
            {
                Objects.requireNonNull(value);
                ensureSnippetsIsMutable();
                snippets_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string snippets = 3;</code>
             *
             * @param value value
             * @return builder res
             */
            public Builder addSnippets(String value)
            {
                Objects.requireNonNull(value);
                ensureSnippetsIsMutable();
                snippets_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string snippets = 3;</code>
             *
             * @param values values
             * @return builder res
             */
            public Builder addAllSnippets(
                    Iterable<String> values)
            {
                ensureSnippetsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, snippets_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string snippets = 3;</code>
             *
             * @return builder res
             */
            public Builder clearSnippets()
            {
                snippets_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string snippets = 3;</code>
             *
             * @param value value
             * @return builder res
             */
            public Builder addSnippetsBytes(ByteString value)
            {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                ensureSnippetsIsMutable();
                this.snippets_.add(value);
                onChanged();
                return this;
            }
        }
    }

    public interface ResultOrBuilder extends MessageOrBuilder
    {
        /**
         * <pre>
         * 字串类型
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        String getUrl();

        /**
         * <pre>
         * 字串类型
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        ByteString getUrlBytes();

        /**
         * <code>string title = 2;</code>
         */
        String getTitle();

        /**
         * <code>string title = 2;</code>
         */
        com.google.protobuf.ByteString getTitleBytes();

        /**
         * <pre>
         * 数组
         * </pre>
         *
         * <code>repeated string snippets = 3;</code>
         */
        java.util.List<String>
        getSnippetsList();

        /**
         * <pre>
         * 数组
         * </pre>
         *
         * <code>repeated string snippets = 3;</code>
         */
        int getSnippetsCount();

        /**
         * <pre>
         * 数组
         * </pre>
         *
         * <code>repeated string snippets = 3;</code>
         */
        String getSnippets(int index);

        /**
         * <pre>
         * 数组
         * </pre>
         *
         * <code>repeated string snippets = 3;</code>
         */
        com.google.protobuf.ByteString
        getSnippetsBytes(int index);
    }

    /**
     * Protobuf type {@code Demo}
     */
    public static final class Demo extends GeneratedMessageV3 implements DemoOrBuilder
    {
        private Demo(final GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }

        private Demo()
        {
            name_ = "";
            email_ = "";
            result_ = Collections.emptyList();
        }

        private Demo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            this();

            Objects.requireNonNull(extensionRegistry);
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBitField0 = 0;

            try
            {
                while (!done)
                {
                    try
                    {
                        int tag = input.readTag();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                id_ = input.readInt32();
                                break;
                            case 18:
                                name_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                email_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                if ((mutableBitField0 & 0x00000001) == 0)
                                {
                                    result_ = new ArrayList<>();
                                    mutableBitField0 |= 0x00000001;
                                }
                                result_.add(input.readMessage(FirstDemo.Result.parser(), extensionRegistry));
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e)
                    {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            }
            finally
            {
                if ((mutableBitField0 & 0x00000001) != 0)
                {
                    result_ = Collections.unmodifiableList(result_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Demo getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static FirstDemo.Demo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static FirstDemo.Demo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FirstDemo.Demo parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static FirstDemo.Demo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FirstDemo.Demo parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static FirstDemo.Demo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FirstDemo.Demo parseFrom(InputStream input) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FirstDemo.Demo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FirstDemo.Demo parseFrom(final CodedInputStream input) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FirstDemo.Demo parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FirstDemo.Demo parseDelimitedFrom(final InputStream input) throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FirstDemo.Demo parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FirstDemo.Demo.Builder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FirstDemo.Demo prototype)
        {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<Demo> parser()
        {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return FirstDemo.internal_static_Demo_descriptor;
        }

        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int EMAIL_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final FirstDemo.Demo DEFAULT_INSTANCE = new FirstDemo.Demo();
        private static final Parser<FirstDemo.Demo> PARSER = new AbstractParser<FirstDemo.Demo>()
        {
            @Override
            public FirstDemo.Demo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return new FirstDemo.Demo(input, extensionRegistry);
            }
        };
        private int id_;
        private volatile Object name_;
        private volatile Object email_;
        private List<FirstDemo.Result> result_;
        private byte memoizedIsInitialized = -1;

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return FirstDemo.internal_static_Demo_fieldAccessorTable.ensureFieldAccessorsInitialized(FirstDemo.Demo.class, Demo.Builder.class);
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused)
        {
            return new FirstDemo.Demo();
        }

        /**
         * <pre>
         * 整型
         * </pre>
         *
         * <code>int32 id = 1;</code>
         *
         * @return id = 1
         */
        @Override
        public int getId()
        {
            return id_;
        }

        /**
         * <pre>
         * 字串类型
         * </pre>
         *
         * <code>string name = 2;</code>
         *
         * @return name = 2
         */
        @Override
        public String getName()
        {
            Object ref = name_;
            if (ref instanceof String)
                return (String) ref;
            ByteString s = (ByteString) ref;
            String s2 = s.toStringUtf8();
            name_ = s2;
            return s2;
        }

        /**
         * <pre>
         * 字串类型
         * </pre>
         *
         * <code>string name = 2;</code>
         *
         * @return name bytes = 2
         */
        @Override
        public ByteString getNameBytes()
        {
            Object ref = name_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                return (ByteString) (name_ = b);
            }
            else
                return (ByteString) ref;
        }

        /**
         * <code>string email = 3;</code>
         *
         * @return email = 3
         */
        @Override
        public String getEmail()
        {
            Object ref = email_;
            if (ref instanceof String)
                return (String) ref;
            ByteString s = (ByteString) ref;
            String s2 = s.toStringUtf8();
            email_ = s2;
            return s2;
        }

        /**
         * <code>string email = 3;</code>
         *
         * @return email bytes = 3
         */
        @Override
        public ByteString getEmailBytes()
        {
            Object ref = email_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                return (ByteString) (email_ = b);
            }
            else
                return (ByteString) ref;
        }

        /**
         * <code>repeated .Result result = 4;</code>
         */
        @Override
        public List<FirstDemo.Result> getResultList()
        {
            return this.result_;
        }

        /**
         * <code>repeated .Result result = 4;</code>
         */
        @Override
        public List<? extends FirstDemo.ResultOrBuilder> getResultOrBuilderList()
        {
            return this.result_;
        }

        /**
         * <code>repeated .Result result = 4;</code>
         */
        @Override
        public int getResultCount()
        {
            return this.result_.size();
        }

        /**
         * <code>repeated .Result result = 4;</code>
         */
        @Override
        public Result getResult(final int index)
        {
            return result_.get(index);
        }

        /**
         * <code>repeated .Result result = 4;</code>
         */
        @Override
        public ResultOrBuilder getResultOrBuilder(int index)
        {
            return this.result_.get(index);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean isInitialized()
        {
            final byte done = this.memoizedIsInitialized;
            if (done == 1)
                return true;
            if (done == 0)
                return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException
        {
            if (this.id_ != 0)
            {
                output.writeInt32(1, this.id_);
            }
            if (!getNameBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }
            if (!getEmailBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, 3, this.email_);
            }
            for (int it = 0; it < this.result_.size(); it++)
            {
                output.writeMessage(4, this.result_.get(it));
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getSerializedSize()
        {
            int size = this.memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (this.id_ != 0)
            {
                size += CodedOutputStream.computeInt32Size(1, this.id_);
            }
            if (!getNameBytes().isEmpty())
            {
                size += GeneratedMessageV3.computeStringSize(2, name_);
            }
            if (!getEmailBytes().isEmpty())
            {
                size += GeneratedMessageV3.computeStringSize(3, email_);
            }
            for (int it = 0; it < this.result_.size(); it++)
            {
                size += CodedOutputStream.computeMessageSize(4, this.result_.get(it));
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
                return true;
            if (!(obj instanceof FirstDemo.Demo))
                return super.equals(obj);

            final FirstDemo.Demo other = (FirstDemo.Demo) obj;

            if (this.getId() != other.getId())
                return false;
            if (!this.getName().equals(other.getName()))
                return false;
            if (!this.getEmail().equals(other.getEmail()))
                return false;
            if (!this.getResultList().equals(other.getResultList()))
                return false;
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;

            int hash = 779;
            hash = hash * 37 + getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + getId();
            hash = hash * 37 + 2;
            hash = hash * 53 + getName().hashCode();
            hash = hash * 37 + 3;
            hash = hash * 53 + getEmail().hashCode();
            if (this.getResultCount() > 0)
            {
                hash = hash * 37 + 4;
                hash = hash * 53 + getResultList().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Demo.Builder newBuilderForType()
        {
            return newBuilder();
        }

        @Override
        public Demo.Builder toBuilder()
        {
            return this == DEFAULT_INSTANCE ? new Demo.Builder() : new Demo.Builder().mergeFrom(this);
        }

        @Override
        public FirstDemo.Demo getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Demo> getParserForType()
        {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent)
        {
            return new Demo.Builder(parent);
        }

        /**
         * Protobuf type {@code Demo}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DemoOrBuilder
        {
            private int bitField0_;
            private int id_;
            private Object name_ = "";
            private Object email_ = "";
            private List<FirstDemo.Result> result_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<FirstDemo.Result, FirstDemo.Result.Builder, FirstDemo.ResultOrBuilder> resultBuilder_;

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return FirstDemo.internal_static_Demo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return FirstDemo.internal_static_Demo_fieldAccessorTable.ensureFieldAccessorsInitialized(FirstDemo.Demo.class, FirstDemo.Demo.Builder.class);
            }

            private void maybeForceBuilderInitialization()
            {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                {
                    this.getResultFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return FirstDemo.internal_static_Demo_descriptor;
            }

            @Override
            public FirstDemo.Demo getDefaultInstanceForType()
            {
                return FirstDemo.Demo.getDefaultInstance();
            }

            @Override
            public FirstDemo.Demo build()
            {
                Demo res = buildPartial();
                if (!res.isInitialized())
                {
                    throw AbstractMessage.Builder.newUninitializedMessageException(res);
                }
                return res;
            }

            @Override
            public FirstDemo.Demo buildPartial()
            {
                final FirstDemo.Demo res = new FirstDemo.Demo(this);
                res.id_ = this.id_;
                res.name_ = this.name_;
                res.email_ = this.email_;
                if (this.resultBuilder_ == null)
                {
                    if ((bitField0_ & 0x00000001) != 0)
                    {
                        this.result_ = Collections.unmodifiableList(this.result_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    res.result_ = this.result_;
                }
                else
                {
                    res.result_ = this.resultBuilder_.build();
                }
                onBuilt();
                return res;
            }

            @Override
            public FirstDemo.Demo.Builder setField(Descriptors.FieldDescriptor field, Object value)
            {
                return super.setField(field, value);
            }

            @Override
            public FirstDemo.Demo.Builder clearField(Descriptors.FieldDescriptor field)
            {
                return super.clearField(field);
            }

            @Override
            public FirstDemo.Demo.Builder clearOneof(Descriptors.OneofDescriptor oneof)
            {
                return super.clearOneof(oneof);
            }

            @Override
            public FirstDemo.Demo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
            {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public FirstDemo.Demo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
            {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final FirstDemo.Demo.Builder setUnknownFields(UnknownFieldSet unknownFields)
            {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
            {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clear()
            {
                super.clear();
                this.id_ = 0;
                this.name_ = "";
                this.email_ = "";
                if (this.resultBuilder_ == null)
                {
                    this.result_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                else
                {
                    this.resultBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clone()
            {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message message)
            {
                if (message instanceof FirstDemo.Demo)
                {
                    return mergeFrom((FirstDemo.Demo) message);
                }
                else
                {
                    super.mergeFrom(message);
                    return this;
                }
            }

            public Builder mergeFrom(FirstDemo.Demo other)
            {
                if (other == FirstDemo.Demo.getDefaultInstance())
                    return this;
                if (other.getId() != 0)
                {
                    this.setId(other.getId());
                }
                if (!other.getName().isEmpty())
                {
                    this.name_ = other.name_;
                    this.onChanged();
                }
                if (!other.getEmail().isEmpty())
                {
                    this.email_ = other.email_;
                    this.onChanged();
                }
                if (this.resultBuilder_ == null)
                {
                    if (!other.result_.isEmpty())
                    {
                        if (result_.isEmpty())
                        {
                            this.result_ = other.result_;
                            this.bitField0_ = (bitField0_ & ~0x00000001);
                        }
                        else
                        {
                            this.ensureResultIsMutable();
                            this.result_.addAll(other.result_);
                        }
                        this.onChanged();
                    }
                }
                else if (!other.result_.isEmpty())
                {
                    if (this.resultBuilder_.isEmpty())
                    {
                        this.resultBuilder_.dispose();
                        this.resultBuilder_ = null;
                        this.result_ = other.result_;
                        this.bitField0_ = (bitField0_ & ~0x00000001);
                        this.resultBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getResultFieldBuilder() : null;
                    }
                    else
                    {
                        this.resultBuilder_.addAllMessages(other.result_);
                    }
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized()
            {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                FirstDemo.Demo parsedMessage = null;
                try
                {
                    parsedMessage = FirstDemo.Demo.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (FirstDemo.Demo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <pre>
             * 整型
             * </pre>
             *
             * <code>int32 id = 1;</code>
             *
             * @return id
             */
            @Override
            public int getId()
            {
                return this.id_;
            }

            /**
             * <pre>
             * 整型
             * </pre>
             *
             * <code>int32 id = 1;</code>
             *
             * @param value id = 1
             * @return builder res
             */
            public Builder setId(int value)
            {
                this.id_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <pre>
             * 整型
             * </pre>
             *
             * <code>int32 id = 1;</code>
             *
             * @return builder res
             */
            public Builder clearId()
            {
                this.id_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * <pre>
             * 字串类型
             * </pre>
             *
             * <code>string name = 2;</code>
             *
             * @return name string
             */
            @Override
            public String getName()
            {
                Object ref = this.name_;
                if (!(ref instanceof String))
                {
                    final String s = ((ByteString) ref).toStringUtf8();
                    this.name_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * <pre>
             * 字串类型
             * </pre>
             *
             * <code>string name = 2;</code>
             *
             * @return name byte string
             */
            @Override
            public ByteString getNameBytes()
            {
                Object ref = name_;
                if (ref instanceof String)
                {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    return (ByteString) (this.name_ = b);
                }
                return (ByteString) ref;
            }

            /**
             * <pre>
             * 字串类型
             * </pre>
             *
             * <code>string name = 2;</code>
             *
             * @param value name string for builder
             * @return builder res
             */
            public Builder setName(String value)
            {
                Objects.requireNonNull(value);
                this.name_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <pre>
             * 字串类型
             * </pre>
             *
             * <code>string name = 2;</code>
             *
             * @return builder res
             */
            public Builder clearName()
            {
                this.name_ = getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            /**
             * <pre>
             * 字串类型
             * </pre>
             *
             * <code>string name = 2;</code>
             *
             * @param value name byte string
             * @return builder res
             */
            public Builder setNameBytes(ByteString value)
            {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string email = 3;</code>
             *
             * @return email string
             */
            @Override
            public String getEmail()
            {
                Object ref = this.email_;
                if (!(ref instanceof String))
                {
                    final String s = ((ByteString) ref).toStringUtf8();
                    this.email_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * <code>string email = 3;</code>
             *
             * @return email byte string
             */
            @Override
            public ByteString getEmailBytes()
            {
                Object ref = this.email_;
                if (ref instanceof String)
                {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    return (ByteString) (this.email_ = b);
                }
                return (ByteString) ref;
            }

            /**
             * <code>string email = 3;</code>
             *
             * @param value email string for builder
             * @return builder res
             */
            public Builder setEmail(String value)
            {
                Objects.requireNonNull(value);
                this.email_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string email = 3;</code>
             *
             * @return builder res
             */
            public Builder clearEmail()
            {
                this.email_ = getDefaultInstance().getEmail();
                this.onChanged();
                return this;
            }

            /**
             * <code>string email = 3;</code>
             *
             * @param value email byte string
             * @return builder res
             */
            public Builder setEmailBytes(ByteString value)
            {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.email_ = value;
                this.onChanged();
                return this;
            }

            private void ensureResultIsMutable()
            {
                if ((bitField0_ & 0x00000001) == 0)
                {
                    this.result_ = new ArrayList<>(this.result_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            @Override
            public List<Result> getResultList()
            {
                if (this.resultBuilder_ == null)
                {
                    return Collections.unmodifiableList(this.result_);
                }
                else
                {
                    return this.resultBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            @Override
            public int getResultCount()
            {
                if (this.resultBuilder_ == null)
                {
                    return this.result_.size();
                }
                else
                {
                    return this.resultBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            @Override
            public FirstDemo.Result getResult(int index)
            {
                if (this.resultBuilder_ == null)
                {
                    return this.result_.get(index);
                }
                else
                {
                    return this.resultBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Builder setResult(int index, FirstDemo.Result value)
            {
                if (this.resultBuilder_ == null)
                {
                    Objects.requireNonNull(value);
                    this.ensureResultIsMutable();
                    this.result_.set(index, value);
                    this.onChanged();
                }
                else
                {
                    this.resultBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Builder setResult(int index, FirstDemo.Result.Builder builderForValue)
            {
                if (this.resultBuilder_ == null)
                {
                    this.ensureResultIsMutable();
                    this.result_.set(index, builderForValue.build());
                    this.onChanged();
                }
                else
                {
                    this.resultBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Builder addResult(FirstDemo.Result value)
            {
                if (this.resultBuilder_ == null)
                {
                    Objects.requireNonNull(value);
                    this.ensureResultIsMutable();
                    this.result_.add(value);
                    this.onChanged();
                }
                else
                {
                    this.resultBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Builder addResult(int index, FirstDemo.Result value)
            {
                if (this.resultBuilder_ == null)
                {
                    Objects.requireNonNull(value);
                    this.ensureResultIsMutable();
                    this.result_.add(index, value);
                    this.onChanged();
                }
                else
                {
                    this.resultBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Builder addResult(FirstDemo.Result.Builder builderForValue)
            {
                if (this.resultBuilder_ == null)
                {
                    this.ensureResultIsMutable();
                    this.result_.add(builderForValue.build());
                    this.onChanged();
                }
                else
                {
                    this.resultBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Builder addResult(int index, FirstDemo.Result.Builder builderForValue)
            {
                if (this.resultBuilder_ == null)
                {
                    this.ensureResultIsMutable();
                    this.result_.add(index, builderForValue.build());
                    this.onChanged();
                }
                else
                {
                    this.resultBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Builder addAllResult(
                    Iterable<? extends FirstDemo.Result> values)
            {
                if (this.resultBuilder_ == null)
                {
                    this.ensureResultIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.result_);
                    this.onChanged();
                }
                else
                {
                    this.resultBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Builder clearResult()
            {
                if (resultBuilder_ == null)
                {
                    this.result_ = Collections.emptyList();
                    this.bitField0_ = (bitField0_ & ~0x00000001);
                    this.onChanged();
                }
                else
                {
                    this.resultBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Builder removeResult(int index)
            {
                if (this.resultBuilder_ == null)
                {
                    ensureResultIsMutable();
                    this.result_.remove(index);
                    this.onChanged();
                }
                else
                {
                    resultBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Result.Builder getResultBuilder(int index)
            {
                return this.getResultFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            @Override
            public FirstDemo.ResultOrBuilder getResultOrBuilder(int index)
            {
                if (this.resultBuilder_ == null)
                {
                    return this.result_.get(index);
                }
                else
                {
                    return this.resultBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            @Override
            public List<? extends FirstDemo.ResultOrBuilder> getResultOrBuilderList()
            {
                if (this.resultBuilder_ != null)
                {
                    return this.resultBuilder_.getMessageOrBuilderList();
                }
                else
                {
                    return Collections.unmodifiableList(this.result_);
                }
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Result.Builder addResultBuilder()
            {
                return this.getResultFieldBuilder().addBuilder(FirstDemo.Result.getDefaultInstance());
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public Result.Builder addResultBuilder(int index)
            {
                return this.getResultFieldBuilder().addBuilder(index, FirstDemo.Result.getDefaultInstance());
            }

            /**
             * <code>repeated .Result result = 4;</code>
             */
            public List<Result.Builder> getResultBuilderList()
            {
                return this.getResultFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<FirstDemo.Result, Result.Builder, FirstDemo.ResultOrBuilder> getResultFieldBuilder()
            {
                if (this.resultBuilder_ == null)
                {
                    this.resultBuilder_ = new RepeatedFieldBuilderV3<>(this.result_, (bitField0_ & 0x00000001) != 0, this.getParentForChildren(), this.isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_;
            }
        }
    }

    public interface DemoOrBuilder extends MessageOrBuilder
    {
        /**
         * <pre>
         * 整型
         * </pre>
         *
         * <code>int32 id = 1;</code>
         *
         * @return id = 1
         */
        int getId();

        /**
         * <pre>
         * 字串类型
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        String getName();

        /**
         * <pre>
         * 字串类型
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        ByteString getNameBytes();

        /**
         * <code>string email = 3;</code>
         */
        String getEmail();

        /**
         * <code>string email = 3;</code>
         */
        ByteString getEmailBytes();

        /**
         * <code>repeated .Result result = 4;</code>
         */
        List<FirstDemo.Result>
        getResultList();

        /**
         * <code>repeated .Result result = 4;</code>
         */
        FirstDemo.Result getResult(int index);

        /**
         * <code>repeated .Result result = 4;</code>
         */
        int getResultCount();

        /**
         * <code>repeated .Result result = 4;</code>
         */
        List<? extends FirstDemo.ResultOrBuilder>
        getResultOrBuilderList();

        /**
         * <code>repeated .Result result = 4;</code>
         */
        FirstDemo.ResultOrBuilder getResultOrBuilder(
                int index);
    }

    /**
     * Describes the schema for {@code Demo.proto}.
     */
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Demo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Demo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Result_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Result_fieldAccessorTable;

    static
    {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n\nDemo.proto\"H\n\u0004Demo\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004na" +
                        "me\u0018\u0002 \u0001(\t\u0012\r\n\u0005email\u0018\u0003 \u0001(\t\u0012\u0017\n\u0006" +
                        "result\u0018\u0004 \u0003(\u000b2\u0007.Result\"6\n\u0006Result\u0012\u000b\n" +
                        "\u0003url\u0018\u0001 \u0001(\t\u0012\r\n\u0005title\u0018\u0002 \u0001(\t\u0012\u0010\n\b" +
                        "snippets\u0018\u0003 \u0003(\tB\u0018\n\u000bcom.ldd.netB\tFirstDemob\u0006prot" +
                        "o3"

        }, new Descriptors.FileDescriptor[]{});

        internal_static_Demo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Demo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Demo_descriptor, new String[]{"Id", "Name", "Email", "Result"});
        internal_static_Result_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Result_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Result_descriptor, new String[]{"Url", "Title", "Snippets"});
    }

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }
}
