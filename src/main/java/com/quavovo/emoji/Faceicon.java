package com.quavovo.emoji;

/**
 * 一个图片表情（表情包里的一张图）
 */
public class Faceicon {
}
