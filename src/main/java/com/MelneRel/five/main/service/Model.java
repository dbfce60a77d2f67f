/*
 * Read-only nested beans with no setters. MsgModel.getContent, then ContentBean.getContent,
 * reaches the MessageBean that holds messageInfo and content, and any level can be null because
 * nothing shown here fills the fields.
 */
package com.MelneRel.five.main.service;

/** Business messages pushed over the socket and by JPush: {content:{content:{messageInfo,content}}}. */
public class Model {

    public static class MsgModel {
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {
            private MessageBean content;

            public MessageBean getContent() {
                return content;
            }
        }

        public static class MessageBean {
            private String messageInfo;
            private String content;

            public String getMessageInfo() {
                return messageInfo;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
