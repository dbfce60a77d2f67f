package com.AlriTec.db;

/** One page-duration record of the usage statistics URLAPI.sendMessage posts as "durationList". */
public class Post_time {
}
