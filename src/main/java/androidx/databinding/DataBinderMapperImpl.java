package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melsavex.lienviet24h.AppDataBinderMapper());
  }
}
