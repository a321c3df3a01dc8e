// Stands for the DeepAR SDK's DeepARImageFormat: the pixel layout of a frame handed to receiveFrame.
package ai.deepar.ar;

public enum DeepARImageFormat {
    RGBA_8888,
    YUV_NV21,
    YUV_420_888
}
